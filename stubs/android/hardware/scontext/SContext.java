// Stand-in for the device maker's context-awareness context: its type (25 = activity tracker).
package android.hardware.scontext;

public class SContext {
	public int type;

	public int getType() {
		return type;
	}
}
