// Stand-in for the device maker's context-awareness service (getSystemService("scontext")); this host
// has no such service, so getSystemService returns null and nothing is ever registered here.
package android.hardware.scontext;

public class SContextManager {
	public boolean registerListener(SContextListener listener, int type) {
		return false;
	}

	public void unregisterListener(SContextListener listener) {
	}
}
