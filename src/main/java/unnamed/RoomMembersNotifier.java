/*
 * Passes a holder and an id array to MultiListenerTask, and reports the Room and string list it
 * receives to onRoomMembersChanged.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;

final class RoomMembersNotifier extends MultiListenerTask {
    final GamesClientImpl client;
    
    RoomMembersNotifier(final GamesClientImpl client, final RoomEventListener roomEventListener, final d holder, final String[] ids) {
        this.client=client;
        super(client, roomEventListener, holder, ids);
    }
    
    @Override
    protected void notifyRoomWithList(final RoomEventListener roomEventListener, final Room room, final ArrayList<String> list) {
        roomEventListener.onRoomMembersChanged(room, list);
    }
}
