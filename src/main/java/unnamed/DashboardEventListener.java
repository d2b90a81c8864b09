/*
 * Dashboard event listener bound to a DisasterDashboardActivity; onEvent takes no action on any
 * event it receives.
 */
package unnamed;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

public class DashboardEventListener implements DashboardEventListener2 {
	final DisasterDashboardActivity activity;

	private DashboardEventListener (DisasterDashboardActivity owner) { activity = owner; }

	/**
	 * The marker argument only selects this public constructor and is not stored; only the owner
	 * is kept.
	 */
	public DashboardEventListener (DisasterDashboardActivity owner, DashboardAccessMarker marker) { this(owner); }

	@Override
	public void onEvent(final DashboardEvent event) {
	}

}
