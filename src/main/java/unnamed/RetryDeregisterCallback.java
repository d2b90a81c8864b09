/*
 * Handles the reply to a retried deregistration. Whether the reply reports success or failure, the
 * disaster state in AccountHelper is switched off; only success also clears the registered bit in
 * SppRegistry. A null reply is just logged, and the finally block always detaches this receiver
 * from SppRegistrar.
 */
package unnamed;

import android.content.Context;

class RetryDeregisterCallback implements PushResultReceiver {
    final DisasterPushRegistrar registrar;
    final Context context;

    RetryDeregisterCallback(DisasterPushRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    public void onSppResponse(PushCallback callback) {
        try {
            if (callback != null) {
                if (callback.isSuccess()) {
                    Logger.info("retry deregisterrmfoSPP Receive result: success in SPP requestID");
                    Logger.debug("retry spp id:" + callback.getRegId());
                    SppRegistry.setRegistered(context, false);
                    AccountHelper disasterStateManager = AccountHelper.getInstance(context);

                    disasterStateManager.setOnDisaster(false);

                } else {
                    Logger.error("retry Receive result: fail in SPP error: " + callback.getErrorCode());
                    AccountHelper disasterStateManager = AccountHelper.getInstance(context);

                    // Unlike DeregisterCallback, a failed retry is not passed to AccountHelper's
                    // failure handler; the disaster state is simply switched off.
                    disasterStateManager.setOnDisaster(false);
                }
            } else {
                Logger.info("retry onSPPResponse result null !!");
            }
        } finally {
            SppRegistrar.getInstance().setResultReceiver((PushResultReceiver) null);
        }
    }

}
