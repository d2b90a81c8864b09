/*
 * Handles the agreement dialog's positive button by running the steps needed before disaster
 * alerts can be switched on. When the earthquake feature is already enabled, nothing happens.
 * Otherwise it first needs the accounts permission, then a signed-up account, and only when both
 * are present does it start the disaster service, refresh the home-screen widgets and close the
 * activity. The permission and sign-in requests come back through the activity's permission and
 * activity-result callbacks under request codes 16 and 111.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.sec.android.GeoLookout.widget.LifeModeTransparentWidget;
import com.sec.android.GeoLookout.widget.LifeModeWidget;
import com.sec.android.GeoLookout.widget.SafetyCareConnectAgreeDialog;

public class AgreeDialogConfirmListener2 implements DialogInterface.OnClickListener {

    final SafetyCareConnectAgreeDialog dialog;

    public AgreeDialogConfirmListener2(SafetyCareConnectAgreeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        if (!AccountHelper.isEarthquakeEnabled(SafetyCareConnectAgreeDialog.getContext(dialog))) {
            if (PermissionUtils.hasAccountsPermission(SafetyCareConnectAgreeDialog.getContext(dialog))) {
                if (!DisasterUtils.isSamsungAccountSignedUp(SafetyCareConnectAgreeDialog.getContext(dialog))) {
                    Intent intent = new Intent();
                    intent.setClassName("com.osp.app.signin", "com.osp.app.signin.AccountView");
                    // No account was found, so an external sign-in activity is launched for a
                    // result. The activity stays open so that its result callback can receive
                    // request code 111.
                    dialog.startActivityForResult(intent, 111);
                } else {
                    AccountHelper.getInstance(SafetyCareConnectAgreeDialog.getContext(dialog)).startDisasterOn(SafetyCareConnectAgreeDialog.getContext(dialog));

                    // The life mode widgets are refreshed only when IS_KOREA_OR_JAPAN is set. The
                    // disaster widgets below are refreshed on every build.
                    if (DeviceFeatureFlags.IS_KOREA_OR_JAPAN) {
                        AppWidgetManager mgr = AppWidgetManager.getInstance(SafetyCareConnectAgreeDialog.getContext(dialog));
                        LifeModeWidget.getInstance().updateWidget3(SafetyCareConnectAgreeDialog.getContext(dialog), mgr);
                        LifeModeTransparentWidget.getInstance().updateWidget(SafetyCareConnectAgreeDialog.getContext(dialog), mgr);
                    }

                    AppWidgetManager mgr = AppWidgetManager.getInstance(SafetyCareConnectAgreeDialog.getContext(dialog));
                    DisasterWidgetUpdater.getInstance().updateWidgets(SafetyCareConnectAgreeDialog.getContext(dialog), mgr);
                    // The activity finishes only on this success path. The sign-in and permission
                    // branches leave it open to receive their results.
                    dialog.finish();
                }
            } else {
                String[] permissions = {"android.permission.GET_ACCOUNTS"};
                // GET_ACCOUNTS is requested under code 16. The user must tap the button again
                // after granting it, because this handler does not retry by itself.
                dialog.requestPermissions(permissions, 16);
            }
        }

    }
}
