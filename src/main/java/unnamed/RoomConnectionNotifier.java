/*
 * Reports a room connection result. RoomListenerNotifier supplies the Room and a status code, and
 * this subclass passes them to onRoomConnection, status first.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

final class RoomConnectionNotifier extends RoomListenerNotifier {
    final GamesClientImpl client5;
    
    public RoomConnectionNotifier(final GamesClientImpl client5, final RoomListener roomListener, final d holder) {
        this.client5=client5;
        super(client5, roomListener, holder);
    }
    
    @Override
    public void notifyStatus(final RoomListener roomListener, final Room room, final int statusCode) {
        roomListener.onRoomConnection(statusCode, room);
    }
}
