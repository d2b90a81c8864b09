/*
 * Declares a binder callback set through which results are reported. Because it extends
 * IInterface, an implementation must also supply asBinder, and every method may throw
 * RemoteException. Results arrive as bare codes, codes with ids or strings, single holders, holder
 * pairs, holders with id arrays, or a RealTimeMessage.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

public interface RoomCallbacks extends IInterface
{
    /**
     * SimpleCallbackStub's onCompleted queues a SimpleCallbackTask that calls onComplete on its
     * listener.
     */
    void onCompleted() throws RemoteException;
    
    void onCount(final int code) throws RemoteException;
    
    void onRoomResult(final int code, final int value, final String id) throws RemoteException;
    
    void onCountAndId(final int code, final String id) throws RemoteException;
    
    void onPeerResult(final int code, final String id, final boolean flag) throws RemoteException;
    
    /**
     * DataReceiverStub's version queues the raw holder in a DataReceiverTask.
     */
    void onDataReceived(final d holder) throws RemoteException;
    
    /**
     * DualHolderStub's version keeps the two holders in this order, and DualHolderTask later reads
     * its first argument from the second holder.
     */
    void onTwoHoldersReceived(final d firstHolder, final d secondHolder) throws RemoteException;
    
    void onHolderWithIds(final d holder, final String[] ids) throws RemoteException;
    
    void onMessageReceived(final RealTimeMessage message) throws RemoteException;
    
    void onStringResult(final String value) throws RemoteException;
    
    void onResult(final int code) throws RemoteException;
    
    /**
     * ErrorListenerStub's version passes the code and message on unchanged.
     */
    void onError(final int code, final String message) throws RemoteException;
    
    /**
     * MatchDataStub's version queues the holder in a MatchDataTask.
     */
    void onMatchDataLoaded(final d holder) throws RemoteException;
    
    void onHolderWithIdsChanged(final d holder, final String[] ids) throws RemoteException;
    
    void onStringRemoved(final String value) throws RemoteException;
    
    void onStatus(final int code) throws RemoteException;
    
    void onRoomId(final int code, final String id) throws RemoteException;
    
    /**
     * DataListenerStub's version wraps the holder in a DataBufferWrapper before queuing it.
     */
    void onDataLoaded(final d holder) throws RemoteException;
    
    void onHolderWithIdsRemoved(final d holder, final String[] ids) throws RemoteException;
    
    void onCodeStatus(final int code) throws RemoteException;
    
    void onHolderLoadedExtra(final d holder) throws RemoteException;
    
    void onHolderWithIdsUpdated(final d holder, final String[] ids) throws RemoteException;
    
    void onHolderInvited(final d holder) throws RemoteException;
    
    void onHolderWithIdsInvited(final d holder, final String[] ids) throws RemoteException;
    
    /**
     * HolderListenerStub's version queues the holder in a HolderListenerTask.
     */
    void onHolderLoaded(final d holder) throws RemoteException;
    
    void onHolderWithIdsAccepted(final d holder, final String[] ids) throws RemoteException;
    
    void onHolderAccepted(final d holder) throws RemoteException;
    
    void onHolderDeclined(final d holder) throws RemoteException;
    
    /**
     * HolderReceiverStub's version queues the holder in a HolderReceiverTask.
     */
    void onHolderReceived(final d holder) throws RemoteException;
    
    /**
     * InvitationLoadStub's version delivers at most the first invitation in this holder.
     */
    void onInvitationHolder(final d holder) throws RemoteException;
    
    void onHolderLeft(final d holder) throws RemoteException;
    
    void onHolderJoined(final d holder) throws RemoteException;
    
    void onHolderStarted(final d holder) throws RemoteException;
    
    void onHolderEnded(final d holder) throws RemoteException;
    
    void onHolderConnected(final d holder) throws RemoteException;
    
    void onHolderDisconnected(final d holder) throws RemoteException;
    
    void onHolderReady(final d holder) throws RemoteException;
    
    void onHolderPending(final d holder) throws RemoteException;
    
    void onHolderCancelled(final d holder) throws RemoteException;
    
    void onHolderFailed(final d holder) throws RemoteException;
    
    void onHolderTimeout(final d holder) throws RemoteException;
    
    void onHolderSynced(final d holder) throws RemoteException;
}
