// Stand-in for the device maker's context-awareness listener (ActivityTrackerListener implements it).
package android.hardware.scontext;

public interface SContextListener {
	void onSContextChanged(SContextEvent event);
}
