/*
 * Holds two int constants, 2131099648 and 2131099649, with no behaviour.
 */
package unnamed;

public final class DrawableIds {
  public static final int disastercert = 2131099648;
  
  public static final int safety_warning = 2131099649;
}
