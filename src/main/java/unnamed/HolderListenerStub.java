/*
 * Turns an onHolderLoaded callback into a HolderListenerTask that carries the raw holder, queued
 * on the client. A null HolderListener makes construction fail.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class HolderListenerStub extends ListenerStub {
    private final HolderListener listener;
    final GamesClientImpl client;
    
    HolderListenerStub(final GamesClientImpl client, final HolderListener holderListener) {
        this.client=client;
        super();
        this.listener = Preconditions.checkNotNull(holderListener, "Listener must not be null");
    }
    
    @Override
    public void onHolderLoaded(final d holder) {
        client.enqueueTask(new HolderListenerTask(client, this.listener, holder));
    }
}
