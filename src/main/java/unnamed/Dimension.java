/*
 * Gives int constants to the rest of the program, one for each name it looks up. The class has no
 * methods and no instance state, and every value is set when it is declared, so no call order is
 * needed. The 273 values run without gaps from 2131427328 to 2131427600, one higher at each line.
 * They rise in the same order as the field names sort as ASCII text. So any field's value is the
 * first value plus the number of fields declared before it.
 */
package unnamed;

/**
 * Marking the class final stops subclasses, but it declares no constructor, so Java supplies a
 * public no-argument one. An instance can still be made, though it holds nothing, because every
 * member is static. Callers should reach each field through the class name. Every field is a
 * public static final int with a constant initializer, which makes it a compile-time constant.
 * javac copies such values into the classes that use them. If a value here changes, every class
 * that reads it must be recompiled, or it keeps the old number.
 */
public final class Dimension {
    /**
     * The first and lowest value, 2131427328, is the base that every later field counts up from.
     * The file uses no name separators or groups beyond the names' own prefixes. The only link
     * between a name and its number is its place in the sorted run.
     */
    public static final int action_bar_switch_padding=2131427328;
    public static final int activity_horizontal_margin=2131427329;
    public static final int activity_vertical_margin=2131427330;
    /**
     * Worked example of the counting rule: this is the fourth field, so its value is the base plus
     * 3, 2131427328 + 3 = 2131427331. The same arithmetic holds at every line because no value is
     * skipped or repeated.
     */
    public static final int dashboard_contact_body_height=2131427331;
    public static final int dashboard_contact_image_below_margin=2131427332;
    public static final int dashboard_contact_image_height=2131427333;
    public static final int dashboard_contact_image_image_margin=2131427334;
    public static final int dashboard_contact_image_inside_padding=2131427335;
    public static final int dashboard_contact_image_left_margin=2131427336;
    public static final int dashboard_contact_image_top_margin=2131427337;
    public static final int dashboard_contact_imageframe_height=2131427338;
    public static final int dashboard_contact_name_height=2131427339;
    public static final int dashboard_contact_name_size=2131427340;
    /**
     * In ASCII the underscore (0x5F) sorts before lowercase letters. So names that continue with
     * "_" come before names that continue the same word with a letter. That is why this field sits
     * after the contact_name entries, and why each imageframe or imageshadow name comes after its
     * image_ siblings.
     */
    public static final int dashboard_contactbar_height=2131427341;
    public static final int dashboard_contactbar_text=2131427342;
    public static final int dashboard_emergencymode_height=2131427343;
    public static final int dashboard_help_button_width=2131427344;
    /**
     * The dashboard_ prefix takes the values from 2131427331 to 2131427366. Names under one prefix
     * sit next to each other only because they sort together, not because of any grouping in the
     * code.
     */
    public static final int dashboard_margin_bar=2131427345;
    public static final int dashboard_margin_left=2131427346;
    public static final int dashboard_msg_btn_below_margin=2131427347;
    public static final int dashboard_msg_btn_center_margin=2131427348;
    public static final int dashboard_msg_btn_side_margin=2131427349;
    public static final int dashboard_msg_button_height=2131427350;
    public static final int dashboard_msgbody_height=2131427351;
    /**
     * The no_disaster names run from here to 2131427365 in one unbroken block. Putting a new name
     * anywhere in this sorted run would, under the counting rule, move every later value up by
     * one.
     */
    public static final int dashboard_no_disaster_alert_type_margin_left=2131427352;
    public static final int dashboard_no_disaster_alert_type_margin_right=2131427353;
    public static final int dashboard_no_disaster_description_margin_bottom=2131427354;
    public static final int dashboard_no_disaster_description_text=2131427355;
    public static final int dashboard_no_disaster_icon_margin_right=2131427356;
    public static final int dashboard_no_disaster_icon_width=2131427357;
    public static final int dashboard_no_disaster_layout_margin_bottom=2131427358;
    public static final int dashboard_no_disaster_share_layout_margin_bottom=2131427359;
    public static final int dashboard_no_disaster_title_height=2131427360;
    public static final int dashboard_no_disaster_title_margin_left=2131427361;
    public static final int dashboard_no_disaster_title_text=2131427362;
    public static final int dashboard_no_disaster_title_wrapper_margin_bottom=2131427363;
    public static final int dashboard_no_disaster_title_wrapper_margin_left=2131427364;
    public static final int dashboard_no_disaster_title_wrapper_margin_right=2131427365;
    /**
     * This is the last dashboard_ entry, 2131427366. The next field starts the dialog_ names at
     * 2131427367, with no gap between the two prefixes.
     */
    public static final int dashboard_ok_button_width=2131427366;
    /**
     * Every dialog_ name lies between 2131427367 and 2131427389. No two fields in the file share a
     * value, so any of them can appear together as case labels in one switch without a
     * duplicate-label error.
     */
    public static final int dialog_body_textsize=2131427367;
    public static final int dialog_bodyin_margin=2131427368;
    public static final int dialog_button_call_height=2131427369;
    public static final int dialog_button_call_textsize=2131427370;
    public static final int dialog_button_textsize=2131427371;
    public static final int dialog_contact_call_height=2131427372;
    public static final int dialog_contact_company_bottom_margin=2131427373;
    public static final int dialog_contact_company_height=2131427374;
    public static final int dialog_contact_company_size=2131427375;
    /**
     * Here dialog_contact_height (2131427376) comes before dialog_contact_image_height
     * (2131427377). This follows from comparing "_height" with "_image": the letter h sorts before
     * i, so the shorter name does not lead just because it is shorter.
     */
    public static final int dialog_contact_height=2131427376;
    public static final int dialog_contact_image_height=2131427377;
    public static final int dialog_contact_image_top_margin=2131427378;
    public static final int dialog_contact_imageshadow_height=2131427379;
    public static final int dialog_contact_msgbody_height=2131427380;
    public static final int dialog_contact_name_bottom_margin=2131427381;
    public static final int dialog_contact_name_height=2131427382;
    public static final int dialog_contact_name_size=2131427383;
    /**
     * This is the last dialog_contact_ name. After it come dialog_env_, dialog_horizontal_,
     * dialog_title_ and dialog_vertical_ entries, ending at 2131427389.
     */
    public static final int dialog_contact_width=2131427384;
    public static final int dialog_env_image_height=2131427385;
    public static final int dialog_horizontal_margin=2131427386;
    public static final int dialog_title_height=2131427387;
    public static final int dialog_title_textsize=2131427388;
    public static final int dialog_vertical_margin=2131427389;
    /**
     * This is the only history_ name, 2131427390. It sits between the dialog_ and lifemode_ blocks
     * because the letter h sorts between d and l.
     */
    public static final int history_list_item_height=2131427390;
    /**
     * The lifemode_ prefix covers far more fields than any other. It runs from 2131427391 here to
     * 2131427593, which is 203 constants.
     */
    public static final int lifemode_actionbar_changemode_menu_botton_height=2131427391;
    public static final int lifemode_actionbar_changemode_menu_botton_padding_bottom=2131427392;
    public static final int lifemode_actionbar_changemode_menu_botton_padding_left=2131427393;
    public static final int lifemode_actionbar_changemode_menu_botton_padding_right=2131427394;
    public static final int lifemode_actionbar_changemode_menu_botton_padding_top=2131427395;
    public static final int lifemode_actionbar_changemode_menu_botton_width=2131427396;
    public static final int lifemode_actionbar_layout_height=2131427397;
    /**
     * The lifemode_cocktailbar_ names run from 2131427398 to 2131427433, in sorted order. Within
     * them, "app_icon_layout" comes before "app_icon_width" because l sorts before w.
     */
    public static final int lifemode_cocktailbar_app_icon_layout_height=2131427398;
    public static final int lifemode_cocktailbar_app_icon_width_height=2131427399;
    public static final int lifemode_cocktailbar_header_layout_height=2131427400;
    public static final int lifemode_cocktailbar_icon_width=2131427401;
    public static final int lifemode_cocktailbar_info_layout_height=2131427402;
    public static final int lifemode_cocktailbar_info_layout_padding_bottom=2131427403;
    public static final int lifemode_cocktailbar_info_location_layout_padding_left=2131427404;
    public static final int lifemode_cocktailbar_info_location_layout_width=2131427405;
    public static final int lifemode_cocktailbar_info_location_textview_height=2131427406;
    public static final int lifemode_cocktailbar_info_location_textview_textsize=2131427407;
    public static final int lifemode_cocktailbar_info_location_textview_width=2131427408;
    public static final int lifemode_cocktailbar_info_textviews_height=2131427409;
    public static final int lifemode_cocktailbar_info_time_layout_padding_left=2131427410;
    public static final int lifemode_cocktailbar_info_time_layout_width=2131427411;
    public static final int lifemode_cocktailbar_info_time_textview_height=2131427412;
    public static final int lifemode_cocktailbar_info_time_textview_textsize=2131427413;
    public static final int lifemode_cocktailbar_info_time_textview_width=2131427414;
    public static final int lifemode_cocktailbar_refresh_btn_layout_height=2131427415;
    public static final int lifemode_cocktailbar_refresh_btn_layout_margin_top=2131427416;
    public static final int lifemode_cocktailbar_refresh_imageview_margin_top=2131427417;
    public static final int lifemode_cocktailbar_refresh_imageview_width_height=2131427418;
    public static final int lifemode_cocktailbar_roaming_textview_layout_height=2131427419;
    public static final int lifemode_cocktailbar_roaming_textview_width=2131427420;
    /**
     * The status_items_ names under cocktailbar start here at 2131427421. They sort after the
     * roaming_ names because s follows r, and they take consecutive values through 2131427433.
     */
    public static final int lifemode_cocktailbar_status_items_icon_img_layout_height=2131427421;
    public static final int lifemode_cocktailbar_status_items_icon_img_layout_width=2131427422;
    public static final int lifemode_cocktailbar_status_items_layout_fadeout_imageview_height=2131427423;
    public static final int lifemode_cocktailbar_status_items_layout_height=2131427424;
    public static final int lifemode_cocktailbar_status_items_layout_padding_bottom=2131427425;
    public static final int lifemode_cocktailbar_status_items_layout_padding_top=2131427426;
    public static final int lifemode_cocktailbar_status_items_name_textview_height=2131427427;
    public static final int lifemode_cocktailbar_status_items_padding_top=2131427428;
    public static final int lifemode_cocktailbar_status_items_scrollview_layout_height=2131427429;
    public static final int lifemode_cocktailbar_status_items_scrollview_layout_padding_bottom=2131427430;
    public static final int lifemode_cocktailbar_status_items_scrollview_layout_padding_top=2131427431;
    public static final int lifemode_cocktailbar_status_items_textviews_layout_height=2131427432;
    public static final int lifemode_cocktailbar_status_items_warningnone_img_layout_height=2131427433;
    /**
     * The drawer_ names, 2131427434 and 2131427435, come right after the last cocktailbar_ value
     * with no gap. Because every value is a compile-time constant, code that reads them may hold
     * these exact numbers inlined.
     */
    public static final int lifemode_drawer_item_min_height=2131427434;
    public static final int lifemode_drawer_width=2131427435;
    /**
     * The listview_item_row_layout_ names run from 2131427436 to 2131427464. "checkbox" sorts
     * before "childview" because e comes before i at the third letter.
     */
    public static final int lifemode_listview_item_row_layout_checkbox_widthheight=2131427436;
    public static final int lifemode_listview_item_row_layout_childview_item_bottomlayout_margin_between_details_index_info=2131427437;
    public static final int lifemode_listview_item_row_layout_childview_item_bottomlayout_margin_between_head_bottom=2131427438;
    public static final int lifemode_listview_item_row_layout_childview_item_bottomlayout_padding_bottom=2131427439;
    public static final int lifemode_listview_item_row_layout_childview_item_bottomlayout_padding_leftright=2131427440;
    public static final int lifemode_listview_item_row_layout_childview_item_bottomlayout_padding_top=2131427441;
    public static final int lifemode_listview_item_row_layout_childview_item_entire_height=2131427442;
    public static final int lifemode_listview_item_row_layout_childview_item_head_text_size=2131427443;
    public static final int lifemode_listview_item_row_layout_childview_item_map_height=2131427444;
    public static final int lifemode_listview_item_row_layout_childview_item_text_size=2131427445;
    public static final int lifemode_listview_item_row_layout_childview_item_textinfo_height=2131427446;
    /**
     * The layout_divider_height, layout_height and layout_padding_ names sit in d, h, p order.
     * That is why the entry ending in layout_height (2131427448) is not the first one after the
     * childview names.
     */
    public static final int lifemode_listview_item_row_layout_divider_height=2131427447;
    public static final int lifemode_listview_item_row_layout_height=2131427448;
    public static final int lifemode_listview_item_row_layout_padding_left=2131427449;
    public static final int lifemode_listview_item_row_layout_padding_right=2131427450;
    public static final int lifemode_listview_item_row_layout_padding_topbottom=2131427451;
    public static final int lifemode_listview_item_row_layout_status_detail_text_size=2131427452;
    public static final int lifemode_listview_item_row_layout_status_img_margin_right=2131427453;
    public static final int lifemode_listview_item_row_layout_status_img_widthheight=2131427454;
    public static final int lifemode_listview_item_row_layout_status_text_height=2131427455;
    public static final int lifemode_listview_item_row_layout_status_text_margin_right=2131427456;
    public static final int lifemode_listview_item_row_layout_status_text_margin_top=2131427457;
    public static final int lifemode_listview_item_row_layout_status_text_size=2131427458;
    public static final int lifemode_listview_item_row_layout_status_text_width=2131427459;
    public static final int lifemode_listview_item_row_layout_status_warningnone_bg_img_height=2131427460;
    public static final int lifemode_listview_item_row_layout_status_warningnone_bg_img_width=2131427461;
    public static final int lifemode_listview_item_row_layout_status_warningnone_margin_right=2131427462;
    public static final int lifemode_listview_item_row_layout_status_warningnone_text_size=2131427463;
    public static final int lifemode_listview_item_row_layout_status_warningnone_width=2131427464;
    /**
     * The single lifemode_listview_layout_height (2131427465) follows all the longer
     * listview_item_ names because "item" sorts before "layout".
     */
    public static final int lifemode_listview_layout_height=2131427465;
    /**
     * The mainscreen_ names take 2131427466 to 2131427478. Each status_line_ entry falls into
     * location_, refresh_btn_ or time_ order by the word after status_line.
     */
    public static final int lifemode_mainscreen_layout_height=2131427466;
    public static final int lifemode_mainscreen_status_line_layout_height=2131427467;
    public static final int lifemode_mainscreen_status_line_location_textview_margin_left=2131427468;
    public static final int lifemode_mainscreen_status_line_location_textview_padding_top=2131427469;
    public static final int lifemode_mainscreen_status_line_location_textview_textsize=2131427470;
    public static final int lifemode_mainscreen_status_line_location_textview_width=2131427471;
    public static final int lifemode_mainscreen_status_line_refresh_btn_image_margin_right=2131427472;
    public static final int lifemode_mainscreen_status_line_refresh_btn_image_margin_top=2131427473;
    public static final int lifemode_mainscreen_status_line_refresh_btn_image_width_height=2131427474;
    public static final int lifemode_mainscreen_status_line_time_textview_margin_left=2131427475;
    public static final int lifemode_mainscreen_status_line_time_textview_padding_top=2131427476;
    public static final int lifemode_mainscreen_status_line_time_textview_textsize=2131427477;
    public static final int lifemode_mainscreen_status_line_time_textview_width=2131427478;
    /**
     * The safety_roaming_ names (2131427479 to 2131427482) come before safety_tools_ because r
     * sorts before t.
     */
    public static final int lifemode_safety_roaming_layout_imageview_margin_top=2131427479;
    public static final int lifemode_safety_roaming_layout_imageview_width_height=2131427480;
    public static final int lifemode_safety_roaming_layout_textview_height=2131427481;
    public static final int lifemode_safety_roaming_layout_textview_text_size=2131427482;
    /**
     * The safety_tools_icon_ names continue from 2131427483 to 2131427497, with no gap from the
     * roaming names before them.
     */
    public static final int lifemode_safety_tools_icon_framelayout_height=2131427483;
    public static final int lifemode_safety_tools_icon_framelayout_margin_leftright=2131427484;
    public static final int lifemode_safety_tools_icon_framelayout_width=2131427485;
    public static final int lifemode_safety_tools_icon_img_height=2131427486;
    public static final int lifemode_safety_tools_icon_img_margin_left=2131427487;
    public static final int lifemode_safety_tools_icon_img_width=2131427488;
    public static final int lifemode_safety_tools_icon_list_layout_height=2131427489;
    public static final int lifemode_safety_tools_icon_list_layout_padding_bottom=2131427490;
    public static final int lifemode_safety_tools_icon_list_layout_padding_left=2131427491;
    public static final int lifemode_safety_tools_icon_list_layout_padding_right=2131427492;
    public static final int lifemode_safety_tools_icon_list_layout_padding_top=2131427493;
    public static final int lifemode_safety_tools_icon_margin_between_icon_text=2131427494;
    public static final int lifemode_safety_tools_icon_text_height=2131427495;
    public static final int lifemode_safety_tools_icon_text_size=2131427496;
    public static final int lifemode_safety_tools_icon_text_width=2131427497;
    /**
     * The status_item_map_icon_img_ names begin here at 2131427498. After this margin entry come
     * three padding blocks, one each for left, right and top, and then the size and text entries.
     */
    public static final int lifemode_status_item_map_icon_img_margin_leftright=2131427498;
    /**
     * The padding_left_for_ block holds one field for each of 24 name suffixes, in sorted order,
     * from 2131427499 to 2131427522. The padding_right_for_ and padding_top_for_ blocks repeat the
     * same 24 suffixes in the same order.
     */
    public static final int lifemode_status_item_map_icon_img_padding_left_for_akita=2131427499;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_baengnyeong=2131427500;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_busan=2131427501;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_cheongju=2131427502;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_daegu=2131427503;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_daejeon=2131427504;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_dakamatsu=2131427505;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_gagoshima=2131427506;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_gangneung=2131427507;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_gwangju=2131427508;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_hiroshima=2131427509;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_hukuoka=2131427510;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_jejudo=2131427511;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_jeonju=2131427512;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_kanazawa=2131427513;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_kusiro=2131427514;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_nagoya=2131427515;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_naha=2131427516;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_osaka=2131427517;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_sapporo=2131427518;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_sendai=2131427519;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_seoul=2131427520;
    public static final int lifemode_status_item_map_icon_img_padding_left_for_tokyo=2131427521;
    /**
     * This last padding_left_for_ value, 2131427522, is 2131427499 + 23, as expected for the 24th
     * of 24 consecutive entries.
     */
    public static final int lifemode_status_item_map_icon_img_padding_left_for_ullenung=2131427522;
    /**
     * Because the three padding blocks have the same 24 suffixes in the same order, any suffix's
     * right value is its left value plus 24. For the first suffix, 2131427499 + 24 = 2131427523.
     */
    public static final int lifemode_status_item_map_icon_img_padding_right_for_akita=2131427523;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_baengnyeong=2131427524;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_busan=2131427525;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_cheongju=2131427526;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_daegu=2131427527;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_daejeon=2131427528;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_dakamatsu=2131427529;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_gagoshima=2131427530;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_gangneung=2131427531;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_gwangju=2131427532;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_hiroshima=2131427533;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_hukuoka=2131427534;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_jejudo=2131427535;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_jeonju=2131427536;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_kanazawa=2131427537;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_kusiro=2131427538;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_nagoya=2131427539;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_naha=2131427540;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_osaka=2131427541;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_sapporo=2131427542;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_sendai=2131427543;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_seoul=2131427544;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_tokyo=2131427545;
    public static final int lifemode_status_item_map_icon_img_padding_right_for_ullenung=2131427546;
    /**
     * Likewise, any suffix's top value is its left value plus 48. For the first suffix, 2131427499
     * + 48 = 2131427547. Adding a suffix to only one block would break this fixed offset for the
     * names after it.
     */
    public static final int lifemode_status_item_map_icon_img_padding_top_for_akita=2131427547;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_baengnyeong=2131427548;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_busan=2131427549;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_cheongju=2131427550;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_daegu=2131427551;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_daejeon=2131427552;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_dakamatsu=2131427553;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_gagoshima=2131427554;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_gangneung=2131427555;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_gwangju=2131427556;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_hiroshima=2131427557;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_hukuoka=2131427558;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_jejudo=2131427559;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_jeonju=2131427560;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_kanazawa=2131427561;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_kusiro=2131427562;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_nagoya=2131427563;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_naha=2131427564;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_osaka=2131427565;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_sapporo=2131427566;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_sendai=2131427567;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_seoul=2131427568;
    public static final int lifemode_status_item_map_icon_img_padding_top_for_tokyo=2131427569;
    /**
     * This is the last entry in the three padding blocks, 2131427570, which is 2131427522 + 48,
     * the matching left value for the same suffix.
     */
    public static final int lifemode_status_item_map_icon_img_padding_top_for_ullenung=2131427570;
    /**
     * This is the first status_item_map_icon_ value after the padding blocks, one above the last
     * top value. It is followed by text_margin_top and text_size.
     */
    public static final int lifemode_status_item_map_icon_img_width_height=2131427571;
    public static final int lifemode_status_item_map_icon_text_margin_top=2131427572;
    public static final int lifemode_status_item_map_icon_text_size=2131427573;
    /**
     * The lifemode_widget_ names fill 2131427574 to 2131427593. "bottom_" names sort before
     * "each_item_" names, and "main_items_" names come last.
     */
    public static final int lifemode_widget_bottom_all_teims_layout_height=2131427574;
    public static final int lifemode_widget_bottom_datetext_height=2131427575;
    public static final int lifemode_widget_bottom_datetext_margin_bottom=2131427576;
    public static final int lifemode_widget_bottom_datetext_margin_right=2131427577;
    public static final int lifemode_widget_bottom_datetext_text_size=2131427578;
    public static final int lifemode_widget_bottom_refresh_image_margin_right_bottom=2131427579;
    public static final int lifemode_widget_bottom_refresh_image_width_height=2131427580;
    /**
     * Inside each_item_, the words bottom_, layout_, middle_ and top_ set the sort order. So the
     * bottom_value_item entries (2131427581 to 2131427583) come before the layout entries.
     */
    public static final int lifemode_widget_each_item_bottom_value_item_bg_image_height=2131427581;
    public static final int lifemode_widget_each_item_bottom_value_item_bg_image_width=2131427582;
    public static final int lifemode_widget_each_item_bottom_value_item_text_size=2131427583;
    public static final int lifemode_widget_each_item_layout_height=2131427584;
    public static final int lifemode_widget_each_item_layout_padding_top=2131427585;
    public static final int lifemode_widget_each_item_layout_width=2131427586;
    public static final int lifemode_widget_each_item_middle_status_item_bottom_value_item_layout_height=2131427587;
    public static final int lifemode_widget_each_item_middle_status_item_icon_margin_top=2131427588;
    public static final int lifemode_widget_each_item_middle_status_item_icon_width_height=2131427589;
    public static final int lifemode_widget_each_item_top_status_item_text_layout_height=2131427590;
    public static final int lifemode_widget_each_item_top_status_item_text_size=2131427591;
    /**
     * lifemode_widget_main_items_layout_height and its width sibling (2131427592, 2131427593) are
     * the last two lifemode_ values.
     */
    public static final int lifemode_widget_main_items_layout_height=2131427592;
    public static final int lifemode_widget_main_items_layout_width=2131427593;
    /**
     * The two msg_popup_ names, 2131427594 and 2131427595, come after every lifemode_ name because
     * m sorts after l.
     */
    public static final int msg_popup_checkbox_margin=2131427594;
    public static final int msg_popup_margin=2131427595;
    /**
     * The safetycare_ names close the sorted run. "disaster" sorts before "discalimer" because a
     * comes before c at the fourth letter.
     */
    public static final int safetycare_disaster_dashboard_description_for_open=2131427596;
    public static final int safetycare_discalimer_height_for_open_horizontal=2131427597;
    public static final int safetycare_discalimer_height_for_open_vertical=2131427598;
    public static final int safetycare_discalimer_height_for_usa_horizontal=2131427599;
    /**
     * This is the highest value in the class, 2131427600. It is 2131427328 + 272, which fits its
     * place as the 273rd field.
     */
    public static final int safetycare_discalimer_height_for_usa_vertical=2131427600;
}
