/*
 * Handles a button press on the dialog, whatever button index arrives, with the same steps as a
 * cancel: dismiss, null passed to setDialog, settingsRedirectPending cleared, then the activity
 * finished.
 */
package unnamed;

import android.content.DialogInterface;

import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

public class DismissClickListener2
  implements DialogInterface.OnClickListener
{
  final PermissionCheckActivity activity;
  
  public DismissClickListener2(PermissionCheckActivity paramPermissionCheckActivity)
  {
    this.activity = paramPermissionCheckActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    PermissionCheckActivity.setDialog(this.activity, null);
    this.activity.settingsRedirectPending = false;
    this.activity.finish();
  }
}
