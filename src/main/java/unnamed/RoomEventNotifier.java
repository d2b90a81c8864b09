/*
 * Base for notifiers that report a Room to a RoomEventListener. notifyHolderObject casts the
 * listener, builds the Room from the holder with GamesClientImpl.buildRoom, and hands it to the
 * subclass's notifyRoom.
 */
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

abstract class RoomEventNotifier extends ListenerNotifier {
    final GamesClientImpl client;
    
    RoomEventNotifier(final GamesClientImpl client, final RoomEventListener roomEventListener, final d holder) {
        this.client = client;
        super(client, roomEventListener, holder);
    }
    
    /**
     * Subclasses see only the built Room, never the holder.
     */
    protected void notifyFromHolder(final RoomEventListener roomEventListener, final d holder) {
        this.notifyRoom(roomEventListener, GamesClientImpl.buildRoom(this.client, holder));
    }
    
    protected abstract void notifyRoom(final RoomEventListener roomEventListener, final Room room);
    
    @Override
    protected void notifyHolderObject(final Object listener, final d holder) {
        this.notifyFromHolder((RoomEventListener)listener, holder);
    }
}
