/*
 * Positive button handler for the mismatch-type error: starts DisasterActivity by explicit class
 * name through the fragment, then finishes the host activity.
 */
package unnamed;

import android.content.DialogInterface;

class OpenDisasterClickListener implements DialogInterface.OnClickListener {
   final RegisterErrorDialog fragment;

   OpenDisasterClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.openDisasterActivity();
      fragment.getActivity().finish();
   }
}
