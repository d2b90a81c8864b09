/*
 * Asks DisasterService, through startService, to show the network dialog, passing the network
 * status and optionally an error code as intent extras. The class holds no state beyond its lazily
 * created singleton.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;

public class NetworkDialogLauncher {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile NetworkDialogLauncher instance = null;

    private NetworkDialogLauncher() {
    }

    public static NetworkDialogLauncher getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (NetworkDialogLauncher.class) {
                if (instance == null) {
                    instance = new NetworkDialogLauncher();
                }
            }
        }
        return instance;
    }

    public void showNetworkDialog(Context context, int networkStatus) {
        // The explicit component targets DisasterService directly. The action string is what the
        // service must match on to show the dialog.
        Intent fboxIntent = new Intent(context, DisasterService.class);
        fboxIntent.setAction("com.sec.android.GeoLookout.ACTION_SHOW_NETWORK_DIALOG");
        fboxIntent.putExtra("network_status", networkStatus);
        context.startService(fboxIntent);
    }

    public void showNetworkDialogWithError(Context context, int networkStatus, int error) {
        Intent fboxIntent = new Intent(context, DisasterService.class);
        fboxIntent.setAction("com.sec.android.GeoLookout.ACTION_SHOW_NETWORK_DIALOG");
        fboxIntent.putExtra("network_status", networkStatus);
        // The only difference from showNetworkDialog is this extra, so a receiver reading
        // network_error_code without a default sees it only on this path.
        fboxIntent.putExtra("network_error_code", error);
        context.startService(fboxIntent);
    }
}
