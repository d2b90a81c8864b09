/*
 * Carries no data. runTask casts the listener to CompletionCallback and calls onComplete, and
 * cancelling does nothing.
 */
package unnamed;

final class SimpleCallbackTask extends ListenerTask
{
    final GamesClientImpl client;
    
    public SimpleCallbackTask(final GamesClientImpl client, final CompletionCallback completionCallback) {
        this.client = client;
        super(client, completionCallback);
    }
    
    @Override
    protected void onCanceled() {
    }
    
    public void invokeCallback(final CompletionCallback completionCallback) {
        completionCallback.onComplete();
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeCallback((CompletionCallback)listener);
    }
}
