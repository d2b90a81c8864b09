/*
 * When the observed content changes, reads the int preference "safetycare_earthquake" and checks
 * the action-bar switch if the value is nonzero. A missing value counts as 0, which leaves the
 * switch unchecked. The Handler given to super decides which thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.sec.android.GeoLookout.activity.DisasterActivity;

public class EarthquakeSettingObserver extends ContentObserver {
    final DisasterActivity activity;

    public EarthquakeSettingObserver(DisasterActivity act, Handler handler) {
        super(handler);
        this.activity = act;
    }

    @Override
    public void onChange(boolean selfChange) {
        boolean val = DisasterUtils.getIntPref(DisasterActivity.getAppContext(activity), "safetycare_earthquake", 0) != 0;
        DisasterActivity.getActionBarSwitch(activity).setChecked(val);
    }
}
