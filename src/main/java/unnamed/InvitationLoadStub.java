/*
 * Takes at most the first invitation from an incoming holder and queues it for the
 * InvitationListener as an InvitationTask. The listener is stored without a null check.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.Invitation;

final class InvitationLoadStub extends ListenerStub {
    private final InvitationListener listener;
    final GamesClientImpl client;
    
    InvitationLoadStub(final GamesClientImpl client, final InvitationListener listener) {
        this.client = client;
        super();
        this.listener = listener;
    }
    
    @Override
    public void onInvitationHolder(final d holder) {
        final InvitationBuffer invitationBuffer = new InvitationBuffer(holder);
        Invitation invitation = null;
        // The buffer is released in the finally block whether get throws or not, so only the
        // result of i() on element 0 is kept beyond it.
        try {
            if (invitationBuffer.getCount() > 0) {
                invitation = ((Invitation)invitationBuffer.get(0)).i();
            }
        }
        finally {
            invitationBuffer.release();
        }
        // An empty buffer leaves invitation null, and nothing is queued; with three invitations,
        // only index 0 is delivered.
        if (invitation != null) {
            this.client.enqueueTask(new InvitationTask(this.client, this.listener, invitation));
        }
    }
}
