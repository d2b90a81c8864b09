package unnamed;

/**
 * A callback interface which accepts callback from writing session.
 */
public interface TextCallback {
  
  /**
   * Resolves callback of receiving writing as text. 
   *
   * @param text text string from the session.
   */
  public void onTextReceived(CharSequence text);
}
