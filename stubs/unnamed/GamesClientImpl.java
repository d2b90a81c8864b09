// Stand-in for Play games' client implementation (GamesClientImpl): records the tasks its callback stubs queue and builds a Room from a holder's first row.
package unnamed;

import com.google.android.gms.common.data.d;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;
import java.util.List;

public class GamesClientImpl {
    public final List<ListenerTask> tasks = new ArrayList<>();

    public void enqueueTask(final ListenerTask task) {
        tasks.add(task);
    }

    public static Room buildRoom(final GamesClientImpl client, final d holder) {
        return holder.rows.isEmpty() ? null : (Room) holder.rows.get(0);
    }
}
