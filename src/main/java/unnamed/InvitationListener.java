/*
 * A single-method callback that is given the Invitation object that arrived.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Receives an invitation.
 */
interface InvitationListener {
    void onInvitationReceived(Invitation invitation);
}
