/*
 * Holds one RealTimeMessage and delivers it: runTask casts the listener and calls
 * onMessageReceived, skipping the call when the listener is null. Cancelling does nothing.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

final class MessageDeliveryTask extends ListenerTask
{
    private final RealTimeMessage message;
    final GamesClientImpl client;
    
    MessageDeliveryTask(final GamesClientImpl client, final MessageListener messageListener, final RealTimeMessage message) {
        this.client = client;
        super(client, messageListener);
        this.message = message;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    public void invokeMessageListener(final MessageListener messageListener) {
        // The verbose log entry is written even when there is no listener to receive the message.
        GamesLog.logVerbose("GamesClient", "Deliver Message received callback");
        if (messageListener != null) {
            messageListener.onMessageReceived(this.message);
        }
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeMessageListener((MessageListener)listener);
    }
}
