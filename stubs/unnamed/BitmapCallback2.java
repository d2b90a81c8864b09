// Stand-in for Google Maps' GoogleMap.SnapshotReadyCallback (readable name BitmapCallback2). The callers implement it
// under two names (onBitmap, onBitmapReady); each hands on to the other, so an implementer overrides one of them.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
	default void onBitmap(Bitmap bitmap) {
		onBitmapReady(bitmap);
	}

	default void onBitmapReady(Bitmap bitmap) {
		onBitmap(bitmap);
	}
}
