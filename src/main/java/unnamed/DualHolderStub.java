/*
 * Passes a callback carrying two holders to the client's queue as a DualHolderTask, keeping the
 * holders in the order they were received. A null DualHolderListener is rejected when the stub is
 * built.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class DualHolderStub extends ListenerStub
{
    private final DualHolderListener listener;
    final GamesClientImpl client;
    
    DualHolderStub(final GamesClientImpl client, final DualHolderListener listener) {
        this.client=client;
        super();
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
    }

	@Override
    public void onTwoHoldersReceived(final d firstHolder, final d secondHolder) {
        this.client.enqueueTask(new DualHolderTask(this.client, this.listener, firstHolder, secondHolder));
    }
}
