/*
 * Entry point for registering and deregistering with the push service through the SppRegistrar
 * singleton. Each public operation installs the matching result receiver (RegisterCallback,
 * DeregisterCallback or RetryDeregisterCallback) on SppRegistrar before sending its request.
 * register and deregister also start a timeout. Only register checks first that the service is
 * available.
 */
package unnamed;

import android.content.Context;

/**
 * @file DisasterPushRegistrar.java
 * @brief This class is consists of function of registration or de-registration with push server.
 */
public class DisasterPushRegistrar {
    private DisasterPushRegistrar() {

    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * object, and the second read inside the lock stops two threads from each creating an
     * instance.
     */
    public static DisasterPushRegistrar getInstance() {
        DisasterPushRegistrar s = instance;

        if (s == null) {
            synchronized (DisasterPushRegistrar.class) {
                s = instance;

                if (s == null) {
                    s = instance = new DisasterPushRegistrar();
                }
            }
        }

        return s;
    }

    public void register(Context context) {
        Logger.debug("registerSPPClient");
        this.registerInternal(context);
    }

    public void deregister(Context context) {
        Logger.debug("deregisterSPPClient");
        this.unregisterInternal(context);
    }

    private void registerInternal(Context context) {
        SppRegistrar sppRegistration = SppRegistrar.getInstance();

        // When the service is unavailable, failure is reported at once and no request or timeout
        // is started.
        if (!sppRegistration.isSppAvailable(context)) {
            Logger.error("SPP is NOT available");
            AccountHelper disasterStateManager = AccountHelper.getInstance(context);
            disasterStateManager.onRegisterFailureToSpp(context, false);
        } else {
            // The receiver is installed before the request goes out, so even a fast reply finds
            // this callback rather than a previous or null one.
            sppRegistration.setResultReceiver(new RegisterCallback(this, context));
            sppRegistration.registerSppServer(context);
            sppRegistration.startRegisterTimeOut(context);
        }
    }

    private void unregisterInternal(Context context) {
        SppRegistrar sppRegistration = SppRegistrar.getInstance();
        sppRegistration.setResultReceiver(new DeregisterCallback(this, context));
        sppRegistration.unregisterSppServer(context);
        sppRegistration.startUnregisterTimeOut(context);

    }

    public void retryDeregister(Context context) {
        SppRegistrar sppRegistration = SppRegistrar.getInstance();
        sppRegistration.setResultReceiver(new RetryDeregisterCallback(this, context));
        // A retry starts no timeout, so its outcome rests only on the reply reaching
        // RetryDeregisterCallback.
        sppRegistration.retryUnregisterSppServer(context);

    }

    private static volatile DisasterPushRegistrar instance = null;
}
