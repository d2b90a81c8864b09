package unnamed;

import android.os.AsyncTask;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

import java.util.ArrayList;

/**
 * Started once the dashboard's tabs are built: looks up, off the UI thread, the stored row of every
 * disaster a tab shows. If one is no longer stored (it ended or was cancelled while the screen was
 * being built), the dashboard is recreated so every tab is read from the database again.
 */
public class LoadDisastersTask extends AsyncTask<Void, Void, Boolean> {

	final DisasterDashboardActivity activity;

	public LoadDisastersTask(final DisasterDashboardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		for (DashboardTab tab : new ArrayList<DashboardTab>(activity.disasters)) {
			if (tab.disasterInfo != null && CurrentDisasterTable.getDisasterInfoByDidAndMultiPointId(
					activity.getApplicationContext(), tab.disasterInfo.getDid(), tab.tabPosition) == null) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed && !activity.isFinishing()) {
			activity.recreate();
		}
	}
}
