/*
 * Ends the warning-icon blink: whatever message DisasterWidgetUpdater.scheduleEndAnimation posts,
 * the handler sets the shared blinking flag to 1 before redrawing every widget of both providers,
 * so the redraw shows the steady icon and schedules no new timer.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

class EndAnimationHandler extends Handler
{
    final AppWidgetManager appWidgetManager;
    final DisasterWidgetUpdater owner;
    final Context context;

    EndAnimationHandler(DisasterWidgetUpdater owner, Context context,
            AppWidgetManager appWidgetManager)
    {
        super();
        this.owner = owner;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public void handleMessage(Message msg)
    {
        DisasterWidgetUpdater.blinking = 1;
        owner.updateWidgets(context, appWidgetManager);
    }
}
