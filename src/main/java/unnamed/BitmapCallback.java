package unnamed;

import android.graphics.Bitmap;

/**
 * A callback interface which accepts callback from writing session.
 */
public interface BitmapCallback {
  /**
   * Resolves callback of image writing
   * 
   * @param image image from the bitmap
   */
  public void onBitmapReceived(Bitmap image);
}
