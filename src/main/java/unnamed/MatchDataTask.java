/*
 * Delivers a holder to a MatchDataListener. notifyHolderObject casts the listener and calls
 * onMatchDataReceived with holder.e() and the holder wrapped in a HolderWrapper.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class MatchDataTask extends ListenerNotifier {
    final GamesClientImpl client;
    
    MatchDataTask(final GamesClientImpl client, final MatchDataListener matchDataListener, final d holder) {
        this.client=client;
        super(client, matchDataListener, holder);
    }
    
    protected void invokeWithHolder(final MatchDataListener matchDataListener, final d holder) {
        matchDataListener.onMatchDataReceived(holder.e(), new HolderWrapper(holder));
    }
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.invokeWithHolder((MatchDataListener)listener, holder);
    }
}
