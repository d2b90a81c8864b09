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
    PermissionCheckActivity.setPermissionDialog(this.activity, null);
    this.activity.showingDialog = false;
    this.activity.finish();
  }
}
