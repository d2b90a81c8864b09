/*
 * Holds a status code and a string and delivers them to a RoomListener: runTask casts the listener
 * and calls onStatusAndId with both values. Unlike the string tasks, it does not check the
 * listener for null.
 */
package unnamed;

final class StatusListenerTask extends ListenerTask
{
    final GamesClientImpl client;
    private final String message;
    private final int statusCode;
    
    StatusListenerTask(final GamesClientImpl client, final RoomListener roomListener, final int statusCode, final String message) {
        this.client = client;
        super(client, roomListener);
        this.statusCode = statusCode;
        this.message = message;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    public void invokeStatusListener(final RoomListener roomListener) {
        roomListener.onStatusAndId(this.statusCode, this.message);
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeStatusListener((RoomListener)listener);
    }
}
