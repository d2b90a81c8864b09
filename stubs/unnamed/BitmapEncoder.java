// Stand-in for Google Maps' BitmapDescriptorFactory (readable name BitmapEncoder; the shortened name zo is pointed
// here): makes zn icons, and encodes a bitmap as PNG bytes for DashboardEvent.setImageData.
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder {
	public static zn fromResource(int resourceId) {
		return new zn(resourceId, null);
	}

	public static zn fromBitmap(Bitmap bitmap) {
		return new zn(0, bitmap);
	}

	public static byte[] encode(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
