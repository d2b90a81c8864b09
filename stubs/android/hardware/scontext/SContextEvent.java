// Stand-in for the device maker's context-awareness event: the context it is about and the activity
// tracker reading.
package android.hardware.scontext;

public class SContextEvent {
	public SContext scontext;
	public SContextActivityTracker activityTracker;

	public SContextActivityTracker getActivityTrackerContext() {
		return activityTracker;
	}
}
