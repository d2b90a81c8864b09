package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Room event that carries participant ids next to the holder: the holder is turned into a Room
 * and the ids into a list, and both go to notifyRoomWithList.
 */
abstract class MultiListenerTask extends ListenerNotifier {
    private final GamesClientImpl client;
    private final ArrayList<String> ids;
    
    MultiListenerTask(final GamesClientImpl client, final RoomEventListener roomEventListener, final d holder, final String[] ids) {
        super(client, roomEventListener, holder);
        this.client = client;
        this.ids = new ArrayList<>(Arrays.asList(ids));
    }
    
    protected abstract void notifyRoomWithList(final RoomEventListener roomEventListener, final Room room, final ArrayList<String> list);
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.notifyRoomWithList((RoomEventListener)listener, GamesClientImpl.buildRoom(this.client, holder), this.ids);
    }
}
