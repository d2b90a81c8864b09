package unnamed;

import com.samsung.android.writingbuddy.WritingBuddyImpl;

/**
 * Text writing listener which redirects the event to its owner. 
 */
class TextWritingListener implements WritingBuddyImpl.OnTextWritingListener {
  final WritingSession owner;
  
  /**
   * Stores the owner object for future reference. 
   * 
   * @param session owner which starts the writing session
   */
  TextWritingListener(WritingSession session) {
    owner = session;
  }
  /**
   * Callback function to call the received text.
   */
  @Override
  public void onTextReceived(CharSequence text) {
    // owner.textCallback is read on each call and must be set before text arrives, otherwise
    // NullPointerException.
    owner.textCallback.onTextReceived(text);
  }
  
}
