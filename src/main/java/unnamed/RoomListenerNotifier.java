/*
 * Base for notifiers that report a Room with a status code to a RoomListener. notifyHolderObject
 * casts the listener, builds the Room through GamesClientImpl.buildRoom, and takes holder.e() as
 * the status code.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

abstract class RoomListenerNotifier extends ListenerNotifier {
    final GamesClientImpl client;
    
    RoomListenerNotifier(final GamesClientImpl client, final RoomListener roomListener, final d holder) {
        this.client = client;
        super(client, roomListener, holder);
    }
    
    protected void notifyRoomFromHolder(final RoomListener roomListener, final d holder) {
        // buildRoom runs before holder.e() is read, because Java evaluates arguments from left to
        // right.
        this.notifyStatus(roomListener, GamesClientImpl.buildRoom(this.client, holder), holder.e());
    }
    
    protected abstract void notifyStatus(final RoomListener roomListener, final Room room, final int statusCode);
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.notifyRoomFromHolder((RoomListener)listener, holder);
    }
}
