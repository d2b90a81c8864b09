/*
 * Handles the push service's reply to a deregistration request. On success it clears the
 * registered bit in SppRegistry and reports success to AccountHelper; on failure it reports
 * failure instead. In every case the finally block detaches this receiver from SppRegistrar, so
 * later replies do not reach it.
 */
package unnamed;

import android.content.Context;

class DeregisterCallback implements PushResultReceiver {
    final DisasterPushRegistrar registrar;
    final Context context;

    DeregisterCallback(DisasterPushRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    public void onSppResponse(PushCallback callback) {
        try {
            // A null reply changes no state; the receiver is still detached.
            if (callback != null) {
                if (callback.isSuccess()) {
                    Logger.info("deregisterSPP Receive result: success in SPP requestID");
                    Logger.debug("spp id:" + callback.getRegId());
                    SppRegistry.setRegistered(context, false);
                    AccountHelper disasterStateManager = AccountHelper.getInstance(context);
                    disasterStateManager.onUnRegisterSuccessToSpp(context);

                } else {
                    Logger.error("Receive result: fail in SPP error: " + callback.getErrorCode());
                    AccountHelper disasterStateManager = AccountHelper.getInstance(context);
                    disasterStateManager.onUnRegisterFailureToSpp(context, false);
                }
            }
        } finally {
            SppRegistrar.getInstance().setResultReceiver((PushResultReceiver) null);
        }
    }
}
