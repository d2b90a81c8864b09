// Stand-in for Play games' RealTimeMessage: a message delivered to a MessageListener.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
}
