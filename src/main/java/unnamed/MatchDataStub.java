/*
 * Turns an onMatchDataLoaded callback into a MatchDataTask that carries the raw holder, queued on
 * the client. A null MatchDataListener makes construction fail.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class MatchDataStub extends ListenerStub {
    private final MatchDataListener listener;
    final GamesClientImpl client;
    
    MatchDataStub(final GamesClientImpl client, final MatchDataListener matchDataListener) {
        this.client=client;
        super();
        this.listener = Preconditions.checkNotNull(matchDataListener, "Listener must not be null");
    }
    
    @Override
    public void onMatchDataLoaded(final d holder) {
        client.enqueueTask(new MatchDataTask(client, this.listener, holder));
    }
}
