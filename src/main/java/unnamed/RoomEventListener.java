package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.List;

/**
 * Receives a room's changes: the room itself, its member lists and plain string events.
 */
interface RoomEventListener {
    void onRoomChanged(Room room);
    
    void onRoomRemoved(Room room);
    
    void onRoomMembersChanged(Room room, List<String> ids);
    
    void onRoomMembersAltChanged(Room room, List<String> ids);
    
    void onStringReceived(String value);
    
    void onSecondaryStringReceived(String value);
}
