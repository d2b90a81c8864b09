package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Receives a real-time message.
 */
interface MessageListener {
    void onMessageReceived(RealTimeMessage message);
}
