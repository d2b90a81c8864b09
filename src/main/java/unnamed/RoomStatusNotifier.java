/*
 * Reports a room status. RoomListenerNotifier supplies the Room and a status code, and this
 * subclass passes them to onRoomStatus, status first.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

final class RoomStatusNotifier extends RoomListenerNotifier {
    final GamesClientImpl client2;
    
    public RoomStatusNotifier(final GamesClientImpl client2, final RoomListener roomListener, final d holder) {
        this.client2=client2;
        super(client2, roomListener, holder);
    }
    
    @Override
    public void notifyStatus(final RoomListener roomListener, final Room room, final int statusCode) {
        roomListener.onRoomStatus(statusCode, room);
    }
}
