/*
 * On click, logs the event and opens the filter-list settings screen with an explicit intent. The
 * intent is built from the application context but started from the activity itself, so no
 * new-task flag is needed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterActivity;
import com.sec.android.GeoLookout.settings.DisasterSettingsFilterListActivity;

public class FilterListClickListener implements View.OnClickListener {
    final DisasterActivity activity;

    public FilterListClickListener(DisasterActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Logger.debug("onClick() - mFilterListActivityView");
        Intent intent = new Intent(DisasterActivity.getAppContext(activity), DisasterSettingsFilterListActivity.class);
        activity.startActivity(intent);
    }
}
