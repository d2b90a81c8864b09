// Stand-in for the device maker's secure log (android.util.secutil.Log): hands on to android.util.Log.
package android.util.secutil;

public final class Log {
	public static int d(String tag, String msg) {
		return android.util.Log.d(tag, msg);
	}
}
