/*
 * Delivers a holder to a HolderListener. notifyHolderObject casts the listener and calls
 * onHolderReceived with holder.e() first and the holder wrapped in a HolderRef second.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class HolderListenerTask extends ListenerNotifier {
    final GamesClientImpl client;
    
    HolderListenerTask(final GamesClientImpl client, final HolderListener holderListener, final d holder) {
        this.client=client;
        super(client, holderListener, holder);
    }
    
    protected void invokeWithHolder(final HolderListener holderListener, final d holder) {
        holderListener.onHolderReceived(holder.e(), new HolderRef(holder));
    }
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.invokeWithHolder((HolderListener)listener, holder);
    }
}
