// Stand-in for Play services' availability check as the map screens call it (shortened name bw): answers 0
// (available), since the stand-in map is always there.
package unnamed;

import android.content.Context;

public class bw {
	public static int a(Context context) {
		return 0;
	}
}
