// Stand-in for Play games' real-time Room: the room the callbacks hand to the listeners.
package com.google.android.gms.games.multiplayer.realtime;

public interface Room {
}
