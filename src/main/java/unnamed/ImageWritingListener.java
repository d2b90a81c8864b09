package unnamed;

import android.graphics.Bitmap;

import com.samsung.android.writingbuddy.WritingBuddyImpl;

/**
 * Image writing listener which redirects the event to its owner. 
 */
class ImageWritingListener implements WritingBuddyImpl.OnImageWritingListener {
  final WritingSession owner;
  
  /**
   * Stores the owner object for future reference. 
   * 
   * @param session owner which starts the writing session
   */
  ImageWritingListener(WritingSession session) {
    owner = session;
  }
  /**
   * Callback function to call the received image.
   */
  @Override  
  public void onImageReceived(Bitmap image) {
    // owner.bitmapCallback is read on each call and must be set before an image arrives, otherwise
    // NullPointerException.
    owner.bitmapCallback.onBitmapReceived(image);
  }
  
}
