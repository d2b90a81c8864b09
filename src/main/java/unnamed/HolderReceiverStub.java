/*
 * Turns an onHolderReceived callback into a HolderReceiverTask queued on the client. Unlike most
 * stubs here, it stores the HolderReceiver without a null check.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class HolderReceiverStub extends ListenerStub {
    private final HolderReceiver listener;
    final GamesClientImpl client;
    
    HolderReceiverStub(final GamesClientImpl client, final HolderReceiver holderReceiver) {
        this.client=client;
        super();
        this.listener = holderReceiver;
    }
    
    @Override
    public void onHolderReceived(final d holder) {
        client.enqueueTask(new HolderReceiverTask(client, this.listener, holder));
    }
}
