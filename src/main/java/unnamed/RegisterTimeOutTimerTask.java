/*
 * Fired as a TimerTask when no registration reply arrives in time. It marks the app as not
 * registered, tells AccountHelper about the timeout, then has SppRegistrar cancel the timeout.
 */
package unnamed;

import android.content.Context;

import java.util.TimerTask;

/**
 * @file RegisterTimeOutTimerTask.java
 * @brief This class is the Time out class.
 */

class RegisterTimeOutTimerTask extends TimerTask {
    final SppRegistrar registrar;
    final Context context;

    RegisterTimeOutTimerTask(SppRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    public void run() {
        Logger.warn("registerTimeOutToSPP End - Time out!!");

        SppRegistry.setRegistered(context, false);
        AccountHelper disasterStateManager = AccountHelper.getInstance(context);
        disasterStateManager.onRegisterTimeOutToSpp(context);
        registrar.cancelTimeOut();
    }
}
