/*
 * Holds five int constants whose values run consecutively from 2131558400 to 2131558404, in
 * declaration order.
 */
package unnamed;

public final class ActionBarIds {
  public static final int action_bar = 2131558400;
  
  public static final int action_bar_history = 2131558401;
  
  public static final int action_bar_lifemode = 2131558402;
  
  public static final int action_bar_multi_point = 2131558403;
  
  public static final int action_bar_multi_point_search = 2131558404;
}
