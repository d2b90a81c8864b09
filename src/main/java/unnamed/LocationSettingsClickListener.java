/*
 * Positive button handler for the location-disabled errors: opens the system location source
 * settings through the fragment, then finishes the host activity.
 */
package unnamed;

import android.content.DialogInterface;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {

   final RegisterErrorDialog fragment;

   LocationSettingsClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.openLocationSettings();
      fragment.getActivity().finish();
   }
}
