/*
 * Delivers a DataBufferWrapper to a DataListener. runTask casts the given listener and calls
 * onDataReceived with the buffer's own status code and the buffer itself.
 */
package unnamed;

final class DataListenerTask extends ListenerTask
{
    final GamesClientImpl client;
    private final DataBufferWrapper dataBuffer;
    
    public DataListenerTask(final GamesClientImpl client, final DataListener dataListener, final DataBufferWrapper dataBuffer) {
        this.client = client;
        super(client, dataListener);
        this.dataBuffer = dataBuffer;
    }
    
    /**
     * Cancelling does nothing here; the buffer wrapper is left untouched.
     */
    @Override
    protected void onCanceled() {
    }
    
    public void invokeDataListener(final DataListener dataListener) {
        dataListener.onDataReceived(this.dataBuffer.getStatusCode(), this.dataBuffer);
    }
    
    @Override
    public void runTask(final Object listener) {
        this.invokeDataListener((DataListener)listener);
    }
}
