/*
 * Negative button handler for the roaming errors; it only finishes the fragment's host activity
 * and opens no settings.
 */
package unnamed;

import android.content.DialogInterface;

class RegisterDismissClickListener implements DialogInterface.OnClickListener {

   final RegisterErrorDialog fragment;

   RegisterDismissClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.getActivity().finish();
   }
}
