package unnamed;

/**
 * A writing session: holds the callbacks its writing listeners hand the received image and text to.
 */
class WritingSession {
  BitmapCallback bitmapCallback;
  TextCallback textCallback;
}
