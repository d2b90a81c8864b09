/*
 * Fired as a TimerTask when no deregistration reply arrives in time. It clears requestSent as a
 * reply would, marks the app as not registered, reports the timeout to AccountHelper, then has
 * SppRegistrar cancel the timeout.
 */
package unnamed;

import android.content.Context;

import java.util.TimerTask;

class UnregisterTimeOutTimerTask extends TimerTask {
    final SppRegistrar registrar;
    final Context context;

    UnregisterTimeOutTimerTask(SppRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    @Override
    public void run() {
        Logger.warn("unRegisterTimeOutToSPP End - Time out!!");
        registrar.requestSent = false;
        SppRegistry.setRegistered(context, false);
        AccountHelper disasterStateManager = AccountHelper.getInstance(context);
        disasterStateManager.onUnRegisterTimeOutToSpp(context);
        registrar.cancelTimeOut();
    }
}
