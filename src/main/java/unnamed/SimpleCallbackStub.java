/*
 * Turns an onCompleted callback into a SimpleCallbackTask queued on the client. A null
 * CompletionCallback makes construction fail.
 */
package unnamed;

final class SimpleCallbackStub extends ListenerStub
{
    private final CompletionCallback listener;
    final GamesClientImpl client;
    
    public SimpleCallbackStub(final GamesClientImpl client, final CompletionCallback callback) {
        this.client = client;
        super();
        this.listener = Preconditions.checkNotNull(callback, "Listener must not be null");
    }
    
    @Override
    public void onCompleted() {
        this.client.enqueueTask(new SimpleCallbackTask(this.client, this.listener));
    }
}
