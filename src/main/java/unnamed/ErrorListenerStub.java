/*
 * Turns an onError callback into an ErrorListenerTask carrying the same status code and message,
 * queued on the client. Construction fails on a null ErrorListener.
 */
package unnamed;

final class ErrorListenerStub extends ListenerStub {
    private final ErrorListener listener;
    final GamesClientImpl client;
    
    ErrorListenerStub(final GamesClientImpl client, final ErrorListener errorListener) {
        this.client=client;
        super();
        this.listener = Preconditions.checkNotNull(errorListener, "Listener must not be null");
    }
    
    @Override
    public void onError(final int statusCode, final String message) {
        client.enqueueTask(new ErrorListenerTask(client, this.listener, statusCode, message));
    }
}
