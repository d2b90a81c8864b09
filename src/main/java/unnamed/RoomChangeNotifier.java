/*
 * Reports a room change. The base RoomEventNotifier builds the Room from the holder, and this
 * subclass passes it to onRoomChanged.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

final class RoomChangeNotifier extends RoomEventNotifier {
    final GamesClientImpl client3;
    
    RoomChangeNotifier(final GamesClientImpl client3, final RoomEventListener roomEventListener, final d holder) {
        this.client3=client3;
        super(client3, roomEventListener, holder);
    }
    
    @Override
    public void notifyRoom(final RoomEventListener roomEventListener, final Room room) {
        roomEventListener.onRoomChanged(room);
    }
}
