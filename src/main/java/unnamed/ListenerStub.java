/*
 * Base class for Binder-backed room callback objects. It implements every RoomCallbacks method
 * with an empty body, so a subclass overrides only the callbacks it handles and every other call
 * returns with no effect. asBinder returns the object itself, which works because the class
 * extends Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * RoomCallbacks that ignore every call; each stub overrides the one callback it serves and queues
 * a task for its listener on the client.
 */
abstract class ListenerStub extends Binder implements RoomCallbacks
{
    /**
     * Returning this hands the caller the Binder that this object already is, so no separate
     * binder object is created.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
    
    /**
     * These bodies are empty: a call that a subclass does not override is dropped, nothing is
     * queued, and the arguments are not used.
     */
    public void onCompleted() { }
    public void onCount(final int code) { }
    public void onRoomResult(final int code, final int value, final String id) { }
    public void onCountAndId(final int code, final String id) { }
    public void onPeerResult(final int code, final String id, final boolean flag) { }
    /**
     * From here down, most callbacks carry a d holder, and some also carry a String[] of ids. The
     * defaults do nothing with either.
     */
    public void onDataReceived(final d holder) { }
    public void onTwoHoldersReceived(final d firstHolder, final d secondHolder) { }
    public void onHolderWithIds(final d holder, final String[] ids) { }
    /**
     * This is the only callback that carries a RealTimeMessage, which is the type MessageListener
     * receives.
     */
    public void onMessageReceived(final RealTimeMessage message) { }
    public void onStringResult(final String value) { }
    public void onResult(final int code) { }
    public void onError(final int code, final String message) { }
    public void onMatchDataLoaded(final d holder) { }
    public void onHolderWithIdsChanged(final d holder, final String[] ids) { }
    public void onStringRemoved(final String value) { }
    public void onStatus(final int code) { }
    public void onRoomId(final int code, final String id) { }
    public void onDataLoaded(final d holder) { }
    public void onHolderWithIdsRemoved(final d holder, final String[] ids) { }
    public void onCodeStatus(final int code) { }
    public void onHolderLoadedExtra(final d holder) { }
    public void onHolderWithIdsUpdated(final d holder, final String[] ids) { }
    public void onHolderInvited(final d holder) { }
    public void onHolderWithIdsInvited(final d holder, final String[] ids) { }
    public void onHolderLoaded(final d holder) { }
    public void onHolderWithIdsAccepted(final d holder, final String[] ids) { }
    public void onHolderAccepted(final d holder) { }
    public void onHolderDeclined(final d holder) { }
    public void onHolderReceived(final d holder) { }
    public void onInvitationHolder(final d holder) { }
    public void onHolderLeft(final d holder) { }
    public void onHolderJoined(final d holder) { }
    public void onHolderStarted(final d holder) { }
    public void onHolderEnded(final d holder) { }
    public void onHolderConnected(final d holder) { }
    public void onHolderDisconnected(final d holder) { }
    public void onHolderReady(final d holder) { }
    public void onHolderPending(final d holder) { }
    public void onHolderCancelled(final d holder) { }
    public void onHolderFailed(final d holder) { }
    public void onHolderTimeout(final d holder) { }
    public void onHolderSynced(final d holder) { }
}
