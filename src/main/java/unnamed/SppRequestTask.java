/*
 * Turns a push-service result Intent into a PushCallback and hands it to SppRegistrar's current
 * result receiver. processIntents runs on a background thread through doInBackground. It reads the
 * status, registration ID and error from the first Intent, checks them against whether
 * SppRegistrar last asked to register or unregister, cancels the pending timeout and stores the
 * outcome in registrar.callback. deliverResult then runs on the main thread through onPostExecute
 * and passes that callback on.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.activity.PermissionCheckActivity;

class SppRequestTask extends AsyncTask<Intent, Void, Void> {
    final SppRegistrar registrar;
    final Context context;

    SppRequestTask(SppRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Intent... params) {
        return this.processIntents(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.deliverResult(result);
    }

    protected Void processIntents(Intent... intents) {
        boolean isSuccess = true;
        // A reply ends the outstanding request, so the flag is cleared whatever the outcome.
        registrar.requestSent = false;

        // Get register result
        int status = intents[0].getIntExtra("com.sec.spp.Status", 1);
        String regId = intents[0].getStringExtra("RegistrationID");
        int errId = intents[0].getIntExtra("Error", 0);

        // Success needs the status to agree with the direction of the last request: 0 while
        // registering, 2 while unregistering. Anything else fails, including a missing status
        // (which defaults to 1); status 0 during an unregister, for example, is a failure.
        if (status == 0 && registrar.registered) { // register success
            if (!TextUtils.isEmpty(regId)) {
                Logger.info("SPP Push registration Success");

                // for register
                AccountHelper.getInstance(context).onRegisterSuccessToSpp(context);
                Intent updateDisasterServer = new Intent(context, DisasterService.class);
                updateDisasterServer.setAction("com.sec.android.GeoLookout.ACTION_REGISTER_DISASTER_SERVER");
                updateDisasterServer.putExtra("regId", regId);
                context.startService(updateDisasterServer);

                Boolean isGrantedStoragePermission = PermissionUtils.hasStoragePermission(context);
                if (isGrantedStoragePermission) {
                    RegIdStore.saveRegIdToFile(context, regId);
                } else {
                    String[] requestpermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    Intent permissionIntent = new Intent(context, PermissionCheckActivity.class);
                    permissionIntent.putExtra("requestpermission", requestpermission);
                    permissionIntent.putExtra("request_permission", 6);
                    permissionIntent.putExtra("regId", regId);
                    // An activity started from a non-activity Context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(permissionIntent);
                }
            } else {
                // A status 0 reply without a registration ID counts as failure.
                isSuccess = false;
            }
        } else if (status == 2 && !registrar.registered) { // un-register success
            Logger.info("SPP Push unregistration Success");
        } else {
            isSuccess = false;
        }

        // Cancelling before the result is recorded keeps the timeout task from also reporting
        // after this reply.
        registrar.cancelTimeOut();
        registrar.callback = new PushCallback(isSuccess);
        if (registrar.callback.isSuccess()) {
            registrar.callback.setRegId(regId);
        } else {
            registrar.callback.setErrorCode(errId);
            // Only failures raise retryCount; setErrorCode also logs the code's name through
            // SppErrorCodes.
            registrar.retryCount++;
        }

        return null;
    }

    protected void deliverResult(Void result) {
        // With no receiver installed, the result stays in registrar.callback and no one is
        // notified.
        if (registrar.resultReceiver != null) {
            registrar.resultReceiver.onSppResponse(registrar.callback);
        }
    }
}
