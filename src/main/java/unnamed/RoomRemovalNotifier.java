/*
 * Reports a room removal. RoomEventNotifier builds the Room from the holder, and this subclass
 * passes it to onRoomRemoved.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

final class RoomRemovalNotifier extends RoomEventNotifier {
    final GamesClientImpl client4;
    
    RoomRemovalNotifier(final GamesClientImpl client4, final RoomEventListener roomEventListener, final d holder) {
        this.client4=client4;
        super(client4, roomEventListener, holder);
    }
    
    @Override
    public void notifyRoom(final RoomEventListener roomEventListener, final Room room) {
        roomEventListener.onRoomRemoved(room);
    }
}
