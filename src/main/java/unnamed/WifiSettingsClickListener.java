/*
 * Positive button handler for the roaming errors: opens Wi-Fi settings with CLEAR_TOP through the
 * fragment, then finishes the fragment's host activity.
 */
package unnamed;

import android.content.DialogInterface;

class WifiSettingsClickListener implements DialogInterface.OnClickListener {

   final RegisterErrorDialog fragment;

   WifiSettingsClickListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.openWifiSettings();
      fragment.getActivity().finish();
   }
}
