/*
 * On a dialog button press, opens the system app-details settings screen for this app, then runs
 * the same teardown as the cancel and dismiss listeners: dismiss, null to setDialog,
 * settingsRedirectPending cleared, finish.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

public class OpenSettingsClickListener
  implements DialogInterface.OnClickListener
{
  final PermissionCheckActivity activity;
  
  public OpenSettingsClickListener(PermissionCheckActivity paramPermissionCheckActivity)
  {
    this.activity = paramPermissionCheckActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The data URI is package: plus this app's package name, which tells the app-details screen
    // which app to show.
    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.activity.getPackageName()));
    this.activity.startActivity(localIntent);
    paramDialogInterface.dismiss();
    PermissionCheckActivity.setDialog(this.activity, null);
    this.activity.settingsRedirectPending = false;
    this.activity.finish();
  }
}
