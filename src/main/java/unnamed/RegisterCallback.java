/*
 * Handles the push service's reply to a registration request. On success it sets the registered
 * bit in SppRegistry; on failure it reports to AccountHelper. The finally block always detaches
 * this receiver from SppRegistrar.
 */
package unnamed;

import android.content.Context;

/**
 * @file RegisterCallback.java
 * @brief  Send the Registration request result in the registerSPP method to AccountHelper
 * class.
 */

class RegisterCallback implements PushResultReceiver {
    final DisasterPushRegistrar registrar;
    final Context context;

    RegisterCallback(DisasterPushRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    public void onSppResponse(PushCallback callback) {
        try {
            if (callback != null) {
                if (callback.isSuccess()) {
                    Logger.info("registerSPP Receive result: success in SPP requestID");
                    Logger.debug("spp id:" + callback.getRegId());
                    // AccountHelper's registration-success notice is already sent by
                    // SppRequestTask.processIntents before this receiver runs, so only the stored
                    // flag is updated here.
                    SppRegistry.setRegistered(context, true);
                    } else {
                    Logger.info("Receive result: fail in SPP error: " + callback.getErrorCode());

                    AccountHelper disasterStateManager = AccountHelper.getInstance(context);
                    disasterStateManager.onRegisterFailureToSpp(context, false);

                }
            }
        } finally {
            SppRegistrar.getInstance().setResultReceiver((PushResultReceiver) null);
        }
    }

}
