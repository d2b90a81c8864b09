/*
 * Delivers a holder to a HolderReceiver. notifyHolderObject casts the listener and calls
 * onInvitationBufferReceived with holder.e() and the holder wrapped in an InvitationBuffer.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class HolderReceiverTask extends ListenerNotifier {
    final GamesClientImpl client;
    
    HolderReceiverTask(final GamesClientImpl client, final HolderReceiver holderReceiver, final d holder) {
        this.client=client;
        super(client, holderReceiver, holder);
    }
    
    protected void invokeWithHolder(final HolderReceiver holderReceiver, final d holder) {
        holderReceiver.onInvitationBufferReceived(holder.e(), new InvitationBuffer(holder));
    }
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.invokeWithHolder((HolderReceiver)listener, holder);
    }
}
