/*
 * Holds one string and delivers it to a RoomEventListener: runTask casts the listener and calls
 * onSecondaryStringReceived, skipping the call when the listener is null. Cancelling does nothing.
 */
package unnamed;

final class SecondaryStringListenerTask extends ListenerTask
{
    final GamesClientImpl client;
    private final String stringValue;
    
    SecondaryStringListenerTask(final GamesClientImpl client, final RoomEventListener roomEventListener, final String stringValue) {
        this.client = client;
        super(client, roomEventListener);
        this.stringValue = stringValue;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    public void invokeSecondaryStringListener(final RoomEventListener roomEventListener) {
        if (roomEventListener != null) {
            roomEventListener.onSecondaryStringReceived(this.stringValue);
        }
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeSecondaryStringListener((RoomEventListener)listener);
    }
}
