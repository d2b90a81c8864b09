/*
 * Dialog button handler that broadcasts the life-mode refresh cancel action through the fragment,
 * then finishes the fragment's host activity.
 */
package unnamed;

import android.content.DialogInterface;

class CancelRefreshClickListener implements DialogInterface.OnClickListener {

   final RegisterErrorDialog fragment;

   CancelRefreshClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.sendCancelBroadcast();
      fragment.getActivity().finish();
   }
}
