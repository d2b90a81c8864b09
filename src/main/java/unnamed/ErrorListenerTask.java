/*
 * Replays a stored status code and message to an ErrorListener: runTask casts the listener and
 * calls onError with both values unchanged. Cancelling does nothing, because only these plain
 * values are held.
 */
package unnamed;

final class ErrorListenerTask extends ListenerTask {
    private final String message;
    private final int statusCode;
    final GamesClientImpl client;
    
    ErrorListenerTask(final GamesClientImpl client, final ErrorListener errorListener, final int statusCode, final String message) {
        this.client = client;
        super(client, errorListener);
        this.statusCode = statusCode;
        this.message = message;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    protected void invokeErrorListener(final ErrorListener errorListener) {
        errorListener.onError(this.statusCode, this.message);
    }
    
    @Override
    protected void runTask(final Object listener) {
        this.invokeErrorListener((ErrorListener)listener);
    }
}
