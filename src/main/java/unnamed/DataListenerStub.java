/*
 * Receives a loaded-data callback, wraps the holder in a DataBufferWrapper and passes a
 * DataListenerTask to client.enqueueTask instead of calling the listener directly. A null
 * DataListener is rejected when the stub is built.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class DataListenerStub extends ListenerStub {
    private final DataListener listener;
    final GamesClientImpl client;
    
    public DataListenerStub(final GamesClientImpl client, final DataListener dataListener) {
        this.client=client;
        super();
        this.listener = Preconditions.checkNotNull(dataListener, "Listener must not be null");
    }
    
    @Override
    public void onDataLoaded(final d holder) {
        client.enqueueTask(new DataListenerTask(client, this.listener, new DataBufferWrapper(holder)));
    }
}
