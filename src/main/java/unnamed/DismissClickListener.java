/*
 * Negative button handler for the mismatch-type error; it only finishes the fragment's host
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

   final RegisterErrorDialog fragment;

   DismissClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.getActivity().finish();
   }
}
