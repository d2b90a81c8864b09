/*
 * Holds fifty-six int constants numbered 2130903040 to 2130903095, one apart, in declaration
 * order, which is also name order. There are no methods, no instance state and no required call
 * order, and being static final the values can only be read. Each field is a constant variable
 * initialised from a literal, so the Java compiler copies its number into every class that uses
 * it, and a changed value reaches those classes only once they are recompiled. The same property
 * lets any of them serve as a switch case label.
 */
package unnamed;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one; an instance holds
 * no state and adds nothing to static access.
 */
public final class LayoutIds {
  /**
   * A field's value is the base 2130903040 plus its position counted from zero; for example
   * drawer_main is the twenty-fourth field, so 2130903040 + 23 = 2130903063.
   */
  public static final int custom_info_window = 2130903040;
  
  public static final int disaster_dashboard = 2130903041;
  
  public static final int disaster_dashboard_main = 2130903042;
  
  public static final int disaster_dashboard_nodisaster = 2130903043;
  
  public static final int disaster_history = 2130903044;
  
  public static final int disaster_information_layout = 2130903045;
  
  public static final int disaster_information_layout_wrap = 2130903046;
  
  public static final int disaster_jpn_earthquake_description = 2130903047;
  
  public static final int disaster_jpn_fiter_info = 2130903048;
  
  public static final int disaster_map = 2130903049;
  
  public static final int disaster_multi_point = 2130903050;
  
  public static final int disaster_multi_point_save = 2130903051;
  
  public static final int disaster_report = 2130903052;
  
  /**
   * disaster_safe_layout, emergency_dialog, history_list and lifemode_mainscreen_layout share
   * names with ViewIds fields but not values, e.g. 2130903053 here against
   * ViewIds.disaster_safe_layout at 2131623950, so refer to them through the class name;
   * static-importing the same name from both classes makes the bare name ambiguous.
   */
  public static final int disaster_safe_layout = 2130903053;
  
  public static final int disaster_safe_layout_wrap = 2130903054;
  
  public static final int disaster_widget_status_off = 2130903055;
  
  public static final int disaster_widget_status_off_transparent = 2130903056;
  
  public static final int disaster_widget_status_on = 2130903057;
  
  public static final int disaster_widget_status_on_jpn_launcher = 2130903058;
  
  public static final int disaster_widget_status_on_transparent = 2130903059;
  
  public static final int disaster_widget_status_on_transparent_jpn_launcher = 2130903060;
  
  public static final int disasterlife_disaster_disclaimer = 2130903061;
  
  public static final int drawer_list_item = 2130903062;
  
  public static final int drawer_main = 2130903063;
  
  public static final int emergency_dialog = 2130903064;
  
  public static final int emergency_dialog_title = 2130903065;
  
  public static final int guide_dialog = 2130903066;
  
  public static final int history_list = 2130903067;
  
  public static final int lifemode_actionbar_layout = 2130903068;
  
  public static final int lifemode_auto_refresh_alert_popup = 2130903069;
  
  public static final int lifemode_city_layout = 2130903070;
  
  public static final int lifemode_cocktailbar_layout = 2130903071;
  
  public static final int lifemode_cocktailbar_status_items_layout = 2130903072;
  
  public static final int lifemode_index_information_layout = 2130903073;
  
  public static final int lifemode_listview_row_item_childview_layout = 2130903074;
  
  public static final int lifemode_listview_row_item_childview_layout_temperature_bar_lv4 = 2130903075;
  
  public static final int lifemode_listview_row_item_childview_layout_temperature_bar_lv5 = 2130903076;
  
  public static final int lifemode_listview_row_item_layout = 2130903077;
  
  public static final int lifemode_mainscreen_layout = 2130903078;
  
  public static final int lifemode_no_item = 2130903079;
  
  public static final int lifemode_widget = 2130903080;
  
  public static final int lifemode_widget_jpn = 2130903081;
  
  public static final int lifemode_widget_off = 2130903082;
  
  public static final int lifemode_widget_off_transparent = 2130903083;
  
  public static final int lifemode_widget_transparent = 2130903084;
  
  public static final int lifemode_widget_transparent_jpn = 2130903085;
  
  public static final int location_query_list = 2130903086;
  
  public static final int opensource = 2130903087;
  
  public static final int permission_list_body = 2130903088;
  
  public static final int permission_list_item = 2130903089;
  
  public static final int safetycare_data_charging_dialog = 2130903090;
  
  public static final int safetycare_disaster_disclaimer = 2130903091;
  
  public static final int safetycare_help_layout = 2130903092;
  
  public static final int starting_window_layout = 2130903093;
  
  public static final int tab_indicator = 2130903094;
  
  public static final int transient_notification = 2130903095;
}
