/*
 * Holds 303 int constants that take every value from 2131623936 to 2131624238 exactly once, so no
 * two fields here are equal. Unlike the other constant classes, the fields are declared in name
 * order while the numbers follow a different sequence, so source neighbours are rarely numeric
 * neighbours and each value must be read from its own line. All are static final literals, so
 * users compile the numbers in, and nothing here runs code or changes state.
 */
package unnamed;

/**
 * Only static members; the implicit public constructor gives instances with no state.
 */
public final class ViewIds {
  /**
   * ScrollView (2131624058) and scrollView (2131624037) differ only in the case of one letter;
   * Java treats them as separate fields with separate values, so a wrong capital still compiles
   * and yields the other number.
   */
  public static final int ScrollView = 2131624058;
  
  /**
   * assgin_contact_button is 2131624003, followed by contact_layout, contact_minus, contact_image
   * and contact_text at 004 to 007, a numeric order that differs from the order they are declared
   * in.
   */
  public static final int assgin_contact_button = 2131624003;
  
  /**
   * Each icon layout is directly followed by its image view: disaster_map at 2131624135/136,
   * safety_manual at 137/138 and call_family at 2131624139/2131624140, just after
   * lifemode_safety_tools_icon_list_layout at 134.
   */
  public static final int call_family_icon_img_imageview = 2131624140;
  
  public static final int call_family_icon_layout = 2131624139;
  
  public static final int checkbox = 2131624060;
  
  public static final int contact_image = 2131624006;
  
  public static final int contact_layout = 2131624004;
  
  public static final int contact_minus = 2131624005;
  
  public static final int contact_text = 2131624007;
  
  public static final int content_frame = 2131624049;
  
  /**
   * custom_infowindow_storm_maximum_wind holds the lowest value, 2131623936, then speed 937 and
   * direction 938, with direction_arrow next at 2131623939.
   */
  public static final int custom_infowindow_storm_direction = 2131623938;
  
  public static final int custom_infowindow_storm_maximum_wind = 2131623936;
  
  public static final int custom_infowindow_storm_speed = 2131623937;
  
  /**
   * Each description_disable_scrollview_* value is its plain description_* counterpart plus 5:
   * details 2131623958 to 2131623963, location 959 to 964, effective 960 to 965, time 961 to 966;
   * dashboard_description at 2131623956 pairs with dashboard_description_disable_scrollview at
   * 2131623962, six apart.
   */
  public static final int dashboard_description = 2131623956;
  
  public static final int dashboard_description_disable_scrollview = 2131623962;
  
  public static final int description = 2131623957;
  
  public static final int description_details = 2131623958;
  
  public static final int description_disable_scrollview_details = 2131623963;
  
  public static final int description_disable_scrollview_effective = 2131623965;
  
  public static final int description_disable_scrollview_location = 2131623964;
  
  public static final int description_disable_scrollview_time = 2131623966;
  
  public static final int description_effective = 2131623960;
  
  public static final int description_location = 2131623959;
  
  public static final int description_time = 2131623961;
  
  public static final int direction_arrow = 2131623939;
  
  /**
   * disaster_dashboard_layout, disaster_share_layout and disaster_map_layout take 2131623940 to
   * 2131623942 in that order; their nodisaster_* counterparts sit at 946, 948 and 949, with
   * no_disaster_layout at 947 between them.
   */
  public static final int disaster_dashboard_layout = 2131623940;
  
  public static final int disaster_filter_message_view = 2131623993;
  
  public static final int disaster_history_layout = 2131623951;
  
  public static final int disaster_map_icon_img_imageview = 2131624136;
  
  public static final int disaster_map_icon_layout = 2131624135;
  
  public static final int disaster_map_layout = 2131623942;
  
  public static final int disaster_popup_check_box = 2131624199;
  
  /**
   * disaster_refresh and disaster_refresh_animation are adjacent at 2131624034 and 2131624035, but
   * disaster_refresh_area is three lower at 2131624031, with widget_description_time and
   * widget_buddy_name in between.
   */
  public static final int disaster_refresh = 2131624034;
  
  public static final int disaster_refresh_animation = 2131624035;
  
  public static final int disaster_refresh_area = 2131624031;
  
  /**
   * Same name as LayoutIds.disaster_safe_layout (2130903053) but a different value;
   * emergency_dialog, history_list and lifemode_mainscreen_layout likewise, so qualify these with
   * the class name.
   */
  public static final int disaster_safe_layout = 2131623950;
  
  public static final int disaster_settings_filter_list_activity_text_view = 2131624202;
  
  public static final int disaster_settings_filter_list_activity_view = 2131624201;
  
  public static final int disaster_share_layout = 2131623941;
  
  public static final int disaster_source = 2131623997;
  
  public static final int disaster_tab_share = 2131623945;
  
  public static final int disclaimer_linearlayout = 2131624180;
  
  /**
   * The numbered dividers are three apart, at 2131624197, 2131624200 and 2131624203, while divider
   * is 2131624204, one above divider3.
   */
  public static final int divider = 2131624204;
  
  public static final int divider1 = 2131624197;
  
  public static final int divider2 = 2131624200;
  
  public static final int divider3 = 2131624203;
  
  public static final int do_not_show_message = 2131624068;
  
  public static final int do_not_show_message_text = 2131624069;
  
  public static final int drawer_layout = 2131624048;
  
  public static final int emergency_dialog = 2131624051;
  
  public static final int emergency_icon = 2131623978;
  
  public static final int geonews_menu = 2131624209;
  
  public static final int history_description_layout = 2131623954;
  
  public static final int history_help = 2131624233;
  
  /**
   * Each layout_* here precedes its icon numerically: layout_history 2131623974 then history_icon
   * 975 and history_title 976, layout_emergency_call 977 then emergency_icon 978, layout_share_via
   * 980 then share_via_icon 981 and share_title 982.
   */
  public static final int history_icon = 2131623975;
  
  /**
   * The same state, location, effective, time order appears twice, ten apart: popup_description_*
   * at 2131624052 to 2131624055 right after emergency_dialog (051), and list_state to list_time at
   * 2131624062 to 2131624065 right after history_list (061).
   */
  public static final int history_list = 2131624061;
  
  public static final int history_listview = 2131623953;
  
  public static final int history_map = 2131623952;
  
  public static final int history_share_icon = 2131624232;
  
  public static final int history_title = 2131623976;
  
  /**
   * After layout_msg_button at 2131623983 come send_help_message 984, i_need_help_text 985,
   * send_ok_message 986 and i_am_ok_text 987, each message id just below its text id.
   */
  public static final int i_am_ok_text = 2131623987;
  
  public static final int i_need_help_text = 2131623985;
  
  public static final int imageView1 = 2131624040;
  
  public static final int imageView2 = 2131624186;
  
  public static final int image_view = 2131624191;
  
  public static final int image_view2 = 2131624192;
  
  /**
   * Numerically each title precedes its contents: current_title 2131623988, current_contents 989,
   * source_title 990, source_contents 991, then jpn_description_time 992, the reverse of the order
   * within each pair as declared here.
   */
  public static final int jpn_description_current_contents = 2131623989;
  
  public static final int jpn_description_current_title = 2131623988;
  
  public static final int jpn_description_source_contents = 2131623991;
  
  public static final int jpn_description_source_title = 2131623990;
  
  public static final int jpn_description_time = 2131623992;
  
  public static final int layout_checkboxpref = 2131624198;
  
  public static final int layout_emergency_call = 2131623977;
  
  public static final int layout_history = 2131623974;
  
  public static final int layout_move = 2131624190;
  
  public static final int layout_msg_button = 2131623983;
  
  public static final int layout_scroll = 2131624189;
  
  public static final int layout_share_via = 2131623980;
  
  public static final int layout_summary = 2131623968;
  
  public static final int layout_tips = 2131623969;
  
  public static final int left_drawer = 2131624050;
  
  public static final int lifemode_actionbar_changemode_menu_layout = 2131624067;
  
  public static final int lifemode_actionbar_main_layout = 2131624066;
  
  /**
   * The eleven lifemode_*_index_info fields fill 2131624086 to 2131624096 in the order flu,
   * pollen, chilblain, freeze, pm10, spoil, sweat, food_poison, heat, uv, wind_chill, directly
   * after lifemode_index_information at 2131624085; name order scrambles that sequence.
   */
  public static final int lifemode_chilblain_index_info = 2131624088;
  
  /**
   * The lifemode_cocktailbar_* fields occupy 2131624074 to 2131624084 without gaps, from app_icon
   * to status_items_status_name_textview; e.g. roaming_textview_layout is 075, one below
   * roaming_textview at 076.
   */
  public static final int lifemode_cocktailbar_app_icon = 2131624074;
  
  public static final int lifemode_cocktailbar_info_linearLayout = 2131624080;
  
  public static final int lifemode_cocktailbar_info_location_textview = 2131624081;
  
  public static final int lifemode_cocktailbar_roaming_textview = 2131624076;
  
  public static final int lifemode_cocktailbar_roaming_textview_layout = 2131624075;
  
  public static final int lifemode_cocktailbar_status_items_linearLayout_fadeout_imageview = 2131624079;
  
  public static final int lifemode_cocktailbar_status_items_list_layout = 2131624078;
  
  public static final int lifemode_cocktailbar_status_items_list_linearLayout = 2131624077;
  
  public static final int lifemode_cocktailbar_status_items_status_img_imageview = 2131624083;
  
  public static final int lifemode_cocktailbar_status_items_status_name_textview = 2131624084;
  
  public static final int lifemode_cocktailbar_status_items_warningnone_bg_color_img_imageview = 2131624082;
  
  public static final int lifemode_flu_index_info = 2131624086;
  
  public static final int lifemode_food_poison_index_info = 2131624093;
  
  public static final int lifemode_freeze_index_info = 2131624089;
  
  public static final int lifemode_heat_index_info = 2131624094;
  
  public static final int lifemode_index_information = 2131624085;
  
  public static final int lifemode_item_listview_layout = 2131624132;
  
  public static final int lifemode_librarylistview = 2131624133;
  
  /**
   * include_lv5 is 2131624101 and include_lv4 2131624102, the reverse of level order, while
   * temp_bar_level4 (2131624103) and temp_bar_level5 (2131624115) are twelve apart, with
   * safety_map_ic_location_01 to 04, relativeLayout to relativeLayout3 and temperature_lv_text1 to
   * text4 between them.
   */
  public static final int lifemode_listview_item_row_childview_include_lv4 = 2131624102;
  
  public static final int lifemode_listview_item_row_childview_include_lv5 = 2131624101;
  
  public static final int lifemode_listview_item_row_childview_layout = 2131624097;
  
  public static final int lifemode_listview_item_row_childview_layout_map_bg_img = 2131624098;
  
  public static final int lifemode_listview_item_row_childview_layout_status_detailinfo_bottom_text = 2131624100;
  
  public static final int lifemode_listview_item_row_childview_layout_status_detailinfo_text_layout = 2131624099;
  
  public static final int lifemode_listview_item_row_childview_layout_temp_bar_level4 = 2131624103;
  
  public static final int lifemode_listview_item_row_childview_layout_temp_bar_level5 = 2131624115;
  
  /**
   * lifemode_listview_item_row_layout is 2131624119 and its six status_* fields fill 120 to 125 in
   * the order img, text, detail_text, warningnone_bg_img, warningnone_text, checkbox_img.
   */
  public static final int lifemode_listview_item_row_layout = 2131624119;
  
  public static final int lifemode_listview_item_row_layout_status_checkbox_img = 2131624125;
  
  public static final int lifemode_listview_item_row_layout_status_detail_text = 2131624122;
  
  public static final int lifemode_listview_item_row_layout_status_img = 2131624120;
  
  public static final int lifemode_listview_item_row_layout_status_text = 2131624121;
  
  public static final int lifemode_listview_item_row_layout_status_warningnone_bg_img = 2131624123;
  
  public static final int lifemode_listview_item_row_layout_status_warningnone_text = 2131624124;
  
  /**
   * lifemode_mainscreen_layout is 2131624126 and its status_line_* fields follow at 127 to 131:
   * framelayout, location button, location text, refresh button, time text.
   */
  public static final int lifemode_mainscreen_layout = 2131624126;
  
  public static final int lifemode_mainscreen_status_line_framelayout = 2131624127;
  
  public static final int lifemode_mainscreen_status_line_location_btn_img = 2131624128;
  
  public static final int lifemode_mainscreen_status_line_location_textview = 2131624129;
  
  public static final int lifemode_mainscreen_status_line_refresh_btn_img = 2131624130;
  
  public static final int lifemode_mainscreen_status_line_time_textview = 2131624131;
  
  public static final int lifemode_pm10_index_info = 2131624090;
  
  public static final int lifemode_pollen_index_info = 2131624087;
  
  public static final int lifemode_safety_tools_icon_list_layout = 2131624134;
  
  public static final int lifemode_spoil_index_info = 2131624091;
  
  public static final int lifemode_status_item_map_icon_img_left = 2131624071;
  
  public static final int lifemode_status_item_map_icon_img_right = 2131624073;
  
  public static final int lifemode_status_item_map_icon_layout = 2131624070;
  
  public static final int lifemode_status_item_map_icon_textview = 2131624072;
  
  public static final int lifemode_sweat_index_info = 2131624092;
  
  public static final int lifemode_uv_index_info = 2131624095;
  
  public static final int lifemode_wind_chill_index_info = 2131624096;
  
  public static final int linearLayout1 = 2131624030;
  
  public static final int lisenceweb = 2131624173;
  
  public static final int list_effective = 2131624064;
  
  /**
   * list_icon (2131623967) and list_icon_tip (2131623972) are five apart, with layout_summary,
   * layout_tips, tips_icon and tips_title at 968 to 971 between them.
   */
  public static final int list_icon = 2131623967;
  
  public static final int list_icon_tip = 2131623972;
  
  public static final int list_location = 2131624063;
  
  public static final int list_state = 2131624062;
  
  public static final int list_time = 2131624065;
  
  public static final int list_title = 2131623955;
  
  /**
   * lmwIvArrdown (2131624163) and lmwIvArrdownLayout (2131624166) are three apart, with
   * refresh_progress_layout and lmwIvRefresh at 164 and 165 between; lmwLayoutOff, lmwTvTitle and
   * lmwTvBodyOff follow at 167 to 169.
   */
  public static final int lmwIvArrdown = 2131624163;
  
  public static final int lmwIvArrdownLayout = 2131624166;
  
  public static final int lmwIvRefresh = 2131624165;
  
  /**
   * Each numbered lmw slot takes four consecutive values in the order Layout, TvTypeTitle,
   * IvTypeIcon, TvTypeState, starting at 2131624145 for slot 1 and stepping by 4, so slot n's
   * layout is 2131624145 + 4(n-1), e.g. lmwLayout3 = 2131624153; lmwLayoutBody at 2131624144 is
   * just before slot 1 and updateTime at 2131624161 just after slot 4.
   */
  public static final int lmwIvTypeIcon1 = 2131624147;
  
  public static final int lmwIvTypeIcon2 = 2131624151;
  
  public static final int lmwIvTypeIcon3 = 2131624155;
  
  public static final int lmwIvTypeIcon4 = 2131624159;
  
  public static final int lmwLayout1 = 2131624145;
  
  public static final int lmwLayout2 = 2131624149;
  
  public static final int lmwLayout3 = 2131624153;
  
  public static final int lmwLayout4 = 2131624157;
  
  public static final int lmwLayoutBody = 2131624144;
  
  public static final int lmwLayoutOff = 2131624167;
  
  public static final int lmwTvBodyOff = 2131624169;
  
  public static final int lmwTvTitle = 2131624168;
  
  public static final int lmwTvTypeState1 = 2131624148;
  
  public static final int lmwTvTypeState2 = 2131624152;
  
  public static final int lmwTvTypeState3 = 2131624156;
  
  public static final int lmwTvTypeState4 = 2131624160;
  
  public static final int lmwTvTypeTitle1 = 2131624146;
  
  public static final int lmwTvTypeTitle2 = 2131624150;
  
  public static final int lmwTvTypeTitle3 = 2131624154;
  
  public static final int lmwTvTypeTitle4 = 2131624158;
  
  /**
   * lmw_loadgin_to_get_started (2131624162) and widget_loadgin_to_get_started (2131624018) share a
   * suffix but are 144 apart, so neither value can be derived from the other.
   */
  public static final int lmw_loadgin_to_get_started = 2131624162;
  
  public static final int location_qeury = 2131624170;
  
  public static final int map = 2131623994;
  
  public static final int map_cp_link = 2131623995;
  
  /**
   * The menu_* fields lie between 2131624210 (menu_edit_location) and 2131624238 (menu_next), 27
   * fields in a run broken only at 232 and 233 by history_share_icon and history_help;
   * geonews_menu sits just below at 2131624209.
   */
  public static final int menu_add_location = 2131624222;
  
  public static final int menu_alarm_type = 2131624216;
  
  public static final int menu_delete_location = 2131624211;
  
  public static final int menu_disable_geo_lookout = 2131624215;
  
  public static final int menu_edit_location = 2131624210;
  
  public static final int menu_emergency_mode = 2131624220;
  
  public static final int menu_help = 2131624218;
  
  public static final int menu_history = 2131624212;
  
  public static final int menu_lifemode_about_index = 2131624235;
  
  public static final int menu_lifemode_help = 2131624236;
  
  public static final int menu_lifemode_refresh_time = 2131624234;
  
  public static final int menu_manage_primary_contacts = 2131624214;
  
  public static final int menu_my_version = 2131624231;
  
  /**
   * menu_next holds the largest value here, 2131624238, which is 15859409 below Integer.MAX_VALUE
   * (2147483647); adding more than that to any of these ints overflows to a negative number.
   */
  public static final int menu_next = 2131624238;
  
  public static final int menu_open_source_license = 2131624219;
  
  public static final int menu_prod_server_mode = 2131624225;
  
  public static final int menu_save = 2131624237;
  
  public static final int menu_service_coverage = 2131624217;
  
  public static final int menu_set_alert = 2131624221;
  
  public static final int menu_share = 2131624213;
  
  public static final int menu_stg_server_mode = 2131624224;
  
  public static final int menu_test_lat = 2131624227;
  
  public static final int menu_test_lng = 2131624228;
  
  /**
   * menu_test_mode at 2131624223 is followed by menu_stg_server_mode 224, menu_prod_server_mode
   * 225, menu_test_zone 226, menu_test_lat 227 and menu_test_lng 228, then the two
   * menu_test_remove_* fields at 229 and 230.
   */
  public static final int menu_test_mode = 2131624223;
  
  public static final int menu_test_remove_disaster = 2131624229;
  
  public static final int menu_test_remove_disclaimer = 2131624230;
  
  public static final int menu_test_zone = 2131624226;
  
  public static final int message = 2131624059;
  
  public static final int message_view = 2131624196;
  
  public static final int msg_toast = 2131624208;
  
  /**
   * search_view, mulit_point_map_layout, search_result, save_location and save_name are
   * consecutive from 2131623998 to 2131624002, crossing from 999 to 000 in the last digits without
   * a gap.
   */
  public static final int mulit_point_map_layout = 2131623999;
  
  public static final int no_disaster_alert_type = 2131624014;
  
  public static final int no_disaster_description = 2131624013;
  
  public static final int no_disaster_img = 2131624012;
  
  /**
   * no_disaster_title_wrapper, title, img, description and alert_type run 2131624010 to
   * 2131624014, but no_disaster_layout is 2131623947, 63 lower, among the nodisaster_* layouts.
   */
  public static final int no_disaster_layout = 2131623947;
  
  public static final int no_disaster_title = 2131624011;
  
  public static final int no_disaster_title_wrapper = 2131624010;
  
  public static final int no_item_bg = 2131624141;
  
  public static final int no_item_image = 2131624142;
  
  public static final int no_item_text = 2131624143;
  
  public static final int nodisaster_dashboard_layout = 2131623946;
  
  public static final int nodisaster_map_layout = 2131623949;
  
  public static final int nodisaster_share_layout = 2131623948;
  
  /**
   * permission_body_layout through permission_text take 2131624174 to 2131624178 in the order
   * body_layout, body, list, icon, text.
   */
  public static final int permission_body = 2131624175;
  
  public static final int permission_body_layout = 2131624174;
  
  public static final int permission_icon = 2131624177;
  
  public static final int permission_list = 2131624176;
  
  public static final int permission_text = 2131624178;
  
  public static final int popup_description_effective = 2131624054;
  
  public static final int popup_description_location = 2131624053;
  
  public static final int popup_description_state = 2131624052;
  
  public static final int popup_description_time = 2131624055;
  
  public static final int popup_emer_img = 2131624057;
  
  public static final int popup_title_tv = 2131624056;
  
  public static final int primary_contact = 2131623979;
  
  public static final int query_list_full_address = 2131624172;
  
  public static final int query_list_name = 2131624171;
  
  public static final int refresh_progress_layout = 2131624164;
  
  public static final int relativeLayout = 2131624105;
  
  public static final int relativeLayout2 = 2131624107;
  
  public static final int relativeLayout3 = 2131624109;
  
  public static final int relativeLayout4 = 2131624116;
  
  public static final int report_listview = 2131624008;
  
  public static final int report_map = 2131624009;
  
  public static final int safety_manual_icon_img_imageview = 2131624138;
  
  public static final int safety_manual_icon_layout = 2131624137;
  
  /**
   * Locations 01 to 04 are two apart (2131624104, 106, 108, 110), alternating with relativeLayout,
   * relativeLayout2 and relativeLayout3 at 105, 107 and 109; location 05 jumps to 2131624117, just
   * after relativeLayout4 at 116.
   */
  public static final int safety_map_ic_location_01 = 2131624104;
  
  public static final int safety_map_ic_location_02 = 2131624106;
  
  public static final int safety_map_ic_location_03 = 2131624108;
  
  public static final int safety_map_ic_location_04 = 2131624110;
  
  public static final int safety_map_ic_location_05 = 2131624117;
  
  /**
   * From scrollView at 2131624037 the first safetycare_* run interleaves: geonews_desc1 038,
   * check1 039, imageView1 040, desc2 041, check2 042, desc3 043, check3 044, then check4 045 with
   * no desc beside it, cancel_btn 046 and ok_btn 047.
   */
  public static final int safetycare_cancel_btn = 2131624046;
  
  public static final int safetycare_check1 = 2131624039;
  
  /**
   * safetycare_check1_op1 to op3 are 2131624182 to 2131624184, after safetycare_geonews_scroll1 at
   * 181 and before scroll2 at 185; scroll3 at 187 follows imageView2 at 186, and
   * safetypcare_discalimer_button_layout ends the run at 188.
   */
  public static final int safetycare_check1_op1 = 2131624182;
  
  public static final int safetycare_check1_op2 = 2131624183;
  
  public static final int safetycare_check1_op3 = 2131624184;
  
  public static final int safetycare_check2 = 2131624042;
  
  public static final int safetycare_check3 = 2131624044;
  
  public static final int safetycare_check4 = 2131624045;
  
  public static final int safetycare_geonews_desc1 = 2131624038;
  
  public static final int safetycare_geonews_desc2 = 2131624041;
  
  public static final int safetycare_geonews_desc3 = 2131624043;
  
  public static final int safetycare_geonews_scroll1 = 2131624181;
  
  public static final int safetycare_geonews_scroll2 = 2131624185;
  
  public static final int safetycare_geonews_scroll3 = 2131624187;
  
  public static final int safetycare_ok_btn = 2131624047;
  
  public static final int safetypcare_discalimer_button_layout = 2131624188;
  
  public static final int save_location = 2131624001;
  
  public static final int save_name = 2131624002;
  
  public static final int scrollView = 2131624037;
  
  public static final int search_result = 2131624000;
  
  public static final int search_view = 2131623998;
  
  public static final int send_help_message = 2131623984;
  
  public static final int send_ok_message = 2131623986;
  
  public static final int seperator_history = 2131623973;
  
  public static final int share_title = 2131623982;
  
  public static final int share_via_icon = 2131623981;
  
  public static final int skip = 2131624179;
  
  /**
   * sw_navi, sw_navi_01 and sw_navi_02 are consecutive, 2131624193 to 2131624195.
   */
  public static final int sw_navi = 2131624193;
  
  public static final int sw_navi_01 = 2131624194;
  
  public static final int sw_navi_02 = 2131624195;
  
  /**
   * tab_indicator_layout and tab_indicator_text are 2131624205 and 2131624206; toast_layout_root
   * and msg_toast follow at 207 and 208.
   */
  public static final int tab_indicator_layout = 2131624205;
  
  public static final int tab_indicator_text = 2131624206;
  
  public static final int tabhost = 2131623943;
  
  public static final int tablayout = 2131623944;
  
  /**
   * temperature_lv_text1 to text4 run 2131624111 to 2131624114, but text5 is 2131624118, not text1
   * + 4 = 2131624115, because temp_bar_level5, relativeLayout4 and safety_map_ic_location_05 take
   * 115 to 117 first.
   */
  public static final int temperature_lv_text1 = 2131624111;
  
  public static final int temperature_lv_text2 = 2131624112;
  
  public static final int temperature_lv_text3 = 2131624113;
  
  public static final int temperature_lv_text4 = 2131624114;
  
  public static final int temperature_lv_text5 = 2131624118;
  
  public static final int tips_icon = 2131623970;
  
  public static final int tips_title = 2131623971;
  
  public static final int toast_layout_root = 2131624207;
  
  public static final int updateTime = 2131624161;
  
  public static final int update_first_location = 2131623996;
  
  /**
   * widget_all_view at 2131624015 starts a span that ends with widget_body_trans at 2131624036;
   * linearLayout1 (030), disaster_refresh_area (031), disaster_refresh (034) and
   * disaster_refresh_animation (035) fall inside it, so the widget_ prefix alone does not mark its
   * bounds.
   */
  public static final int widget_all_view = 2131624015;
  
  public static final int widget_body = 2131624019;
  
  public static final int widget_body_trans = 2131624036;
  
  public static final int widget_buddy_name = 2131624033;
  
  /**
   * widget_description, _title, _secondline and _thirdline are 2131624026 to 2131624029, but
   * widget_description_time is 2131624032, three past thirdline, after linearLayout1 and
   * disaster_refresh_area.
   */
  public static final int widget_description = 2131624026;
  
  public static final int widget_description_secondline = 2131624028;
  
  public static final int widget_description_thirdline = 2131624029;
  
  public static final int widget_description_time = 2131624032;
  
  public static final int widget_description_title = 2131624027;
  
  public static final int widget_loadgin_to_get_started = 2131624018;
  
  public static final int widget_next_btn_img = 2131624023;
  
  public static final int widget_off_content = 2131624017;
  
  public static final int widget_off_title = 2131624016;
  
  /**
   * widget_on_img and widget_on_progress are 2131624020 and 021; widget_safe at 022 is separated
   * from widget_safe_title (024) and widget_safe_body (025) by widget_next_btn_img at 023.
   */
  public static final int widget_on_img = 2131624020;
  
  public static final int widget_on_progress = 2131624021;
  
  public static final int widget_safe = 2131624022;
  
  public static final int widget_safe_body = 2131624025;
  
  public static final int widget_safe_title = 2131624024;
}
