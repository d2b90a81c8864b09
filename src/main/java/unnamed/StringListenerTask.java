/*
 * Holds one string and delivers it to a RoomEventListener: runTask casts the listener and calls
 * onStringReceived, skipping the call when the listener is null. Cancelling does nothing.
 */
package unnamed;

final class StringListenerTask extends ListenerTask
{
    final GamesClientImpl client;
    private final String stringValue;
    
    StringListenerTask(final GamesClientImpl client, final RoomEventListener roomEventListener, final String stringValue) {
        this.client = client;
        super(client, roomEventListener);
        this.stringValue = stringValue;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    public void invokeStringListener(final RoomEventListener roomEventListener) {
        if (roomEventListener != null) {
            roomEventListener.onStringReceived(this.stringValue);
        }
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeStringListener((RoomEventListener)listener);
    }
}
