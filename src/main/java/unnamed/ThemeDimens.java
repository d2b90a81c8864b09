/*
 * Holds one int constant, 2131230720, with no methods or state.
 */
package unnamed;

public final class ThemeDimens {
  public static final int theme_zero_icon_size = 2131230720;
}
