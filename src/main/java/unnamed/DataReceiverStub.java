/*
 * Turns an onDataReceived callback into a DataReceiverTask that carries the raw holder, leaving
 * the wrapping to the task. The DataReceiver must be non-null, or construction fails.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class DataReceiverStub extends ListenerStub
{
    private final DataReceiver listener;
    final GamesClientImpl client;
    
    DataReceiverStub(final GamesClientImpl client, final DataReceiver dataReceiver) {
        this.client = client;
        super();
        this.listener = Preconditions.checkNotNull(dataReceiver, "Listener must not be null");
    }
    
    @Override
    public void onDataReceived(final d holder) {
        this.client.enqueueTask(new DataReceiverTask(this.client, this.listener, holder));
    }
}
