// Stand-in for the device maker's activity tracker reading: its status (3 and 4 = driving).
package android.hardware.scontext;

public class SContextActivityTracker {
	public int status;

	public int getStatus() {
		return status;
	}
}
