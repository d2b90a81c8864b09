/*
 * When the dialog is cancelled, dismisses it, passes null to PermissionCheckActivity.setDialog,
 * clears the activity's settingsRedirectPending flag and finishes the activity, so a cancel closes
 * the whole screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

public class CancelListener implements DialogInterface.OnCancelListener
{
  final PermissionCheckActivity activity;
  
  public CancelListener(PermissionCheckActivity paramPermissionCheckActivity)
  {
    this.activity = paramPermissionCheckActivity;
  }
  
  @Override
  public void onCancel(DialogInterface paramDialogInterface)
  {
    paramDialogInterface.dismiss();
    PermissionCheckActivity.setDialog(this.activity, null);
    this.activity.settingsRedirectPending = false;
    this.activity.finish();
  }
}
