package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

/**
 * Receives a room's connection and status results, each with its status code.
 */
interface RoomListener {
    void onRoomConnection(int statusCode, Room room);
    
    void onRoomStatus(int statusCode, Room room);
    
    void onStatusAndId(int statusCode, String id);
}
