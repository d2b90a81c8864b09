/*
 * Holds six int constants numbered consecutively from 2131034112 to 2131034117 in declaration
 * order; none has any run-time behaviour.
 */
package unnamed;

public final class XmlIds {
  public static final int disaster_settings_filter_list_jpn_preference = 2131034112;
  
  public static final int lifemode_cocktailbar_bg = 2131034113;
  
  public static final int lifemode_widget_info = 2131034114;
  
  public static final int lifemode_widget_transparent_info = 2131034115;
  
  public static final int widget_info = 2131034116;
  
  public static final int widget_transparent_info = 2131034117;
}
