/*
 * Delivers a holder to a DataReceiver. notifyHolderObject casts the listener and calls
 * onDataReceived with holder.e() as the first argument and the holder wrapped in a HolderBuffer as
 * the second.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class DataReceiverTask extends ListenerNotifier
{
    final GamesClientImpl client;
    
    DataReceiverTask(final GamesClientImpl client, final DataReceiver dataReceiver, final d holder) {
        this.client = client;
        super(client, dataReceiver, holder);
    }
    
    protected void invokeWithHolder(final DataReceiver dataReceiver, final d holder) {
        dataReceiver.onDataReceived(holder.e(), new HolderBuffer(holder));
    }
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.invokeWithHolder((DataReceiver)listener, holder);
    }
}
