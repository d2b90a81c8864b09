/*
 * Holds one Invitation and hands it to an InvitationListener: runTask casts the listener and calls
 * onInvitationReceived with the stored invitation. Cancelling does nothing, because there is
 * nothing to release.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.Invitation;

final class InvitationTask extends ListenerTask {
    private final Invitation invitation;
    final GamesClientImpl client;
    
    InvitationTask(final GamesClientImpl client, final InvitationListener invitationListener, final Invitation invitation) {
        this.client = client;
        super(client, invitationListener);
        this.invitation = invitation;
    }
    
    @Override
    protected void onCanceled() {
    }
    
    protected void invokeInvitationListener(final InvitationListener invitationListener) {
        invitationListener.onInvitationReceived(this.invitation);
    }
    
    @Override
    protected void runTask(final Object listener) {
        this.invokeInvitationListener((InvitationListener)listener);
    }
}
