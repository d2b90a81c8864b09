package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.sec.android.GeoLookout.activity.DisasterActivity;

/**
 * Agree in the location consent dialog opens the location settings so location can be turned on.
 */
public class LocationAgreeClickListener implements DialogInterface.OnClickListener {
    final DisasterActivity activity;

    public LocationAgreeClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
