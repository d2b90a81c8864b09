// Stand-in for Google Maps' BitmapDescriptor (shortened name zn): a marker icon, from a drawable resource or a bitmap
// (made by BitmapEncoder).
package unnamed;

import android.graphics.Bitmap;

public class zn {
	/** 0 when the icon comes from a bitmap. */
	public final int resourceId;
	public final Bitmap bitmap;

	zn(int resourceId, Bitmap bitmap) {
		this.resourceId = resourceId;
		this.bitmap = bitmap;
	}
}
