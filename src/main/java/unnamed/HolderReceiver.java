package unnamed;

/**
 * Receives a holder of invitations, as an InvitationBuffer, with its status code.
 */
interface HolderReceiver {
    void onInvitationBufferReceived(int statusCode, InvitationBuffer invitations);
}
