/*
 * Declares one table of named int constants and nothing else: no methods, no mutable state, and no
 * code that maps a number back to a name or to text. Every field is public static final with a
 * literal initializer, so each is a compile-time constant that the Java language copies into any
 * class reading it. A value changed here reaches those classes only when they are recompiled.
 * Fields are listed in plain character order of their names, while the values fall into several
 * separate ascending stretches, so neither order can be worked out from the other. Every value
 * lies between 2131165184 and 2131166576.
 */
package unnamed;

/**
 * The class is final and holds only static fields, so code reads a value as StringResourceIds2
 * followed by the field name and has no reason to create an instance. Each initializer is a
 * literal, which makes every field a constant variable. Reading one does not trigger
 * initialization of this class, and each may serve as a switch case label or an annotation
 * element. If two fields ever shared a value, placing both as labels in the same switch would be
 * rejected as a duplicate case.
 */
public final class StringResourceIds2 {
  /**
   * This field sorts first only because uppercase letters come before lowercase in character
   * order; the same rule puts every STR_, Title_, Unknown_ and Using_ name ahead of actionbar_.
   * Its value, 2131165185, is one above the smallest in the table, 2131165184, which belongs to
   * safetycare_geonews_disclaimer near the end of the list. The first field by name is therefore
   * not the first by value.
   */
  public static final int EmptyString = 2131165185;
  /**
   * STR_Btn_Cancel, STR_Btn_OK and STR_Btn_Settings hold 2131165186, 2131165187 and 2131165188. OK
   * lands between the other two because the letter O falls between C and S. In this stretch each
   * field is exactly one above the field before it, but that step holds only until a field from
   * another range is listed in between, as the Deregister entries below show.
   */
  public static final int STR_Btn_Cancel = 2131165186;
  public static final int STR_Btn_OK = 2131165187;
  public static final int STR_Btn_Settings = 2131165188;
  public static final int STR_Connecting_Server = 2131165189;
  public static final int STR_Deactivation_Failed = 2131165190;
  /**
   * This field breaks the run around it. The fields just before and after hold 2131165190 and
   * 2131165191, which are consecutive, while this one holds 2131166494, which is 1304 higher. It
   * lines up instead with STR_Roaming_Wifi_Only at 2131166495 and STR_Roaming_Wifi_Onlys at
   * 2131166496. Code that sorts or compares these ints must therefore not expect value order to
   * follow name order.
   */
  public static final int STR_Deregister_Fail = 2131166494;
  public static final int STR_Deregister_Success = 2131165191;
  public static final int STR_Deregistering_Device = 2131165192;
  public static final int STR_Failed_to_find_location = 2131165193;
  public static final int STR_Failed_to_find_location_header = 2131165194;
  /**
   * Each suffixed variant is its own constant: STR_Failed_to_find_location, its _header and its
   * _header_vzw form take 2131165193, 2131165194 and 2131165195. No suffix adds a fixed offset to
   * a base value. STR_Location_disabled is 2131165196 and its _vzw form is 2131165198, with _noti
   * sitting between them at 2131165197.
   */
  public static final int STR_Failed_to_find_location_header_vzw = 2131165195;
  public static final int STR_Location_disabled = 2131165196;
  public static final int STR_Location_disabled_noti = 2131165197;
  public static final int STR_Location_disabled_vzw = 2131165198;
  /**
   * STR_Network_Fail (2131165199) comes before STR_Network_error (2131165200) because uppercase F,
   * character code 70, sorts before lowercase e, code 101. A case-insensitive comparison would
   * swap the two, so it would not reproduce the order this list keeps.
   */
  public static final int STR_Network_Fail = 2131165199;
  public static final int STR_Network_error = 2131165200;
  public static final int STR_No_network_connection = 2131165201;
  /**
   * STR_No_sim at 2131165202 has no numeric link to the other fields whose names mention a SIM.
   * jpn_dialog_no_sim_inserted is 2131165353 and safetycare_no_sim is 2131165977. Code that needs
   * one of them must name that exact field, because equality between any two of them is never
   * true.
   */
  public static final int STR_No_sim = 2131165202;
  public static final int STR_Process_Fail = 2131165203;
  public static final int STR_Register_Fail = 2131165204;
  public static final int STR_Register_Success = 2131165205;
  public static final int STR_Registering_Device = 2131165206;
  /**
   * A name sorts ahead of any longer name it begins, so _Fail (2131165207) precedes _Fails
   * (2131165208). The Wifi_Only and Wifi_Onlys pair two fields below follows the same name order
   * but carries 2131166495 and 2131166496. That shows a single prefix can span ranges more than a
   * thousand apart.
   */
  public static final int STR_Roaming_Network_Fail = 2131165207;
  public static final int STR_Roaming_Network_Fails = 2131165208;
  public static final int STR_Roaming_Wifi_Only = 2131166495;
  public static final int STR_Roaming_Wifi_Onlys = 2131166496;
  public static final int STR_System_error = 2131165209;
  /**
   * Title_Using_Data_Background, Unknown_location and Using_Data_Background carry on the low run
   * at 2131165210, 2131165211 and 2131165212. actionbar_changemode_button_description then takes
   * 2131165213, so across the switch from uppercase to lowercase names the values still follow
   * name order without a gap.
   */
  public static final int Title_Using_Data_Background = 2131165210;
  public static final int Unknown_location = 2131165211;
  public static final int Using_Data_Background = 2131165212;
  public static final int actionbar_changemode_button_description = 2131165213;
  public static final int actionbar_s_safety = 2131165214;
  public static final int agree = 2131165215;
  /**
   * The seven alarm_type fields take the unbroken values 2131165216 to 2131165222. The bare
   * alarm_type comes first because a name precedes every longer name it begins; for the same
   * reason _vibration (2131165219) precedes _vibration_and_sound (2131165220).
   * _setting_popup_title then follows at 2131165221 because item sorts before popup.
   */
  public static final int alarm_type = 2131165216;
  public static final int alarm_type_setting_item_mute = 2131165217;
  public static final int alarm_type_setting_item_sound = 2131165218;
  public static final int alarm_type_setting_item_vibration = 2131165219;
  public static final int alarm_type_setting_item_vibration_and_sound = 2131165220;
  public static final int alarm_type_setting_popup_title = 2131165221;
  public static final int alarm_type_using_device_sound_setting = 2131165222;
  /**
   * Three neighbouring app_ names come from three separate ranges. app_label is 2131166497,
   * app_name and app_name_only_geo_news are 2131165223 and 2131165224, and app_name_zerowidthspace
   * is 2131166061. Adjacency in this listing says nothing about numeric closeness.
   */
  public static final int app_label = 2131166497;
  public static final int app_name = 2131165223;
  public static final int app_name_only_geo_news = 2131165224;
  /**
   * The value 2131166061 continues a middle stretch. Just before it,
   * safetycare_geonews_popup_summary holds 2131166060, and just after it, jpn_no_geo_news holds
   * 2131166062.
   */
  public static final int app_name_zerowidthspace = 2131166061;
  public static final int are_you_ok = 2131165225;
  public static final int assgin_contact = 2131165226;
  public static final int authdlg_auto_reply = 2131165227;
  public static final int auto_refresh_dialog_do_not_show_again = 2131165228;
  public static final int auto_refresh_dialog_text = 2131165229;
  /**
   * This field holds an int, not an address; nothing in this class turns that int into text. Its
   * alphabetical neighbours baengnyeongdo and busan hold 2131165230 and 2131165232, one on either
   * side of its 2131165231.
   */
  public static final int baengnyeongdo = 2131165230;
  public static final int base_url = 2131165231;
  public static final int busan = 2131165232;
  public static final int call_me = 2131165233;
  /**
   * cancel (2131166498) and STR_Btn_Cancel (2131165186) are distinct keys, and so are ok
   * (2131166518) and STR_Btn_OK (2131165187), so a check against one never matches the other. The
   * values are far outside the Integer cache range of -128 to 127 that Java guarantees, so two
   * boxed copies of the same value are not guaranteed to compare equal with ==. Compare them as
   * ints or with equals.
   */
  public static final int cancel = 2131166498;
  /**
   * cancel_popup_message and cancel_popup_title sit in the low run at 2131165234 and 2131165235,
   * although the bare cancel just above them is in the high range. Message precedes title because
   * m sorts before t.
   */
  public static final int cancel_popup_message = 2131165234;
  public static final int cancel_popup_title = 2131165235;
  public static final int cheongju = 2131165236;
  public static final int chn_mismatch_cp_type = 2131165237;
  public static final int daegu = 2131165238;
  public static final int daejeon = 2131165239;
  public static final int dashboard_emergency_contact = 2131165240;
  public static final int dashboard_primary_contact = 2131165241;
  public static final int days_ago = 2131165242;
  public static final int delete = 2131165243;
  public static final int delete_location = 2131165244;
  public static final int description_degree = 2131165245;
  public static final int description_effective = 2131165246;
  /**
   * The description_ fields mix two ranges. _degree, _effective, _pressure, _reported, _speed and
   * _windspeed step from 2131165245 to 2131165250. _meter_per_sec, _mile_per_hour and _speed_mph
   * hold 2131166499, 2131166500 and 2131166501. _speed_mph follows _speed by name, yet it is 1252
   * above it.
   */
  public static final int description_meter_per_sec = 2131166499;
  public static final int description_mile_per_hour = 2131166500;
  public static final int description_pressure = 2131165247;
  public static final int description_reported = 2131165248;
  public static final int description_speed = 2131165249;
  public static final int description_speed_mph = 2131166501;
  public static final int description_windspeed = 2131165250;
  public static final int dialog_block_button = 2131165251;
  public static final int disagree = 2131165252;
  /**
   * The disaster_ prefix covers 80 fields. Seventy-five of them fill 2131165253 to 2131165327 in
   * name order. The other five are _filter_info_discription, _name_cma_name,
   * _name_snow_and_ice_jp, _name_winter_storms_jp and _pref_set_alert_about_disaster, and they
   * take the separate unbroken run 2131166063 to 2131166067.
   */
  public static final int disaster_alert = 2131165253;
  public static final int disaster_dialog_cancel = 2131165254;
  public static final int disaster_dialog_detail_view = 2131165255;
  /**
   * This field sorts before disaster_filter_pref_region_japan (2131165256) because info precedes
   * pref, but its value is 2131166063. It is the first of the five high disaster_ values described
   * above.
   */
  public static final int disaster_filter_info_discription = 2131166063;
  public static final int disaster_filter_pref_region_japan = 2131165256;
  public static final int disaster_filter_pref_title_warning = 2131165257;
  public static final int disaster_filter_pref_title_watch = 2131165258;
  public static final int disaster_history_title = 2131165259;
  public static final int disaster_menu_settings = 2131165260;
  /**
   * The capital H puts this field ahead of every lowercase disaster_name_ entry. Its value,
   * 2131165261, follows disaster_menu_settings at 2131165260 directly, so the low run passes from
   * the menu field into the name group without a gap.
   */
  public static final int disaster_name_Hail = 2131165261;
  public static final int disaster_name_active_wildfire = 2131165262;
  public static final int disaster_name_air_pollution = 2131165263;
  public static final int disaster_name_avalanche = 2131165264;
  /**
   * Most _jp twins sit directly after their base name by value. avalanche and avalanche_jp are
   * 2131165264 and 2131165265, dry and dry_jp are 2131165271 and 2131165272, and earthquake and
   * earthquake_jp are 2131165276 and 2131165277. Some exceptions appear further down.
   */
  public static final int disaster_name_avalanche_jp = 2131165265;
  /**
   * This is one of three disaster_name_ fields outside the low run; with snow_and_ice_jp and
   * winter_storms_jp it holds 2131166064, 2131166065 and 2131166066. The remaining 64
   * disaster_name_ fields fill 2131165261 to 2131165324 with no gap, so that run counts exactly
   * one per remaining name.
   */
  public static final int disaster_name_cma_name = 2131166064;
  public static final int disaster_name_cold = 2131165266;
  public static final int disaster_name_cold_wave = 2131165267;
  public static final int disaster_name_cool_down = 2131165268;
  public static final int disaster_name_dense_fog = 2131165269;
  public static final int disaster_name_drought = 2131165270;
  public static final int disaster_name_dry = 2131165271;
  public static final int disaster_name_dry_jp = 2131165272;
  public static final int disaster_name_dust_haze = 2131165273;
  public static final int disaster_name_dust_storm = 2131165274;
  public static final int disaster_name_dust_storms = 2131165275;
  public static final int disaster_name_earthquake = 2131165276;
  public static final int disaster_name_earthquake_jp = 2131165277;
  public static final int disaster_name_extreme_cold = 2131165278;
  public static final int disaster_name_extreme_cold_jp = 2131165279;
  public static final int disaster_name_extreme_heat = 2131165280;
  public static final int disaster_name_flood = 2131165281;
  public static final int disaster_name_flood_jp = 2131165282;
  public static final int disaster_name_forest_fire = 2131165283;
  public static final int disaster_name_freezing_jp = 2131165284;
  public static final int disaster_name_frost = 2131165285;
  public static final int disaster_name_frost_jp = 2131165286;
  public static final int disaster_name_gale = 2131165287;
  public static final int disaster_name_haze = 2131165288;
  public static final int disaster_name_heat = 2131165289;
  public static final int disaster_name_heavy_rain = 2131165290;
  public static final int disaster_name_heavy_rain_jp = 2131165291;
  public static final int disaster_name_heavy_snow = 2131165292;
  public static final int disaster_name_heavy_snow_jp = 2131165293;
  public static final int disaster_name_high_seas = 2131165294;
  public static final int disaster_name_high_seas_jp = 2131165295;
  public static final int disaster_name_high_winds = 2131165296;
  public static final int disaster_name_high_winds_jp = 2131165297;
  public static final int disaster_name_icy_road = 2131165298;
  public static final int disaster_name_lightning = 2131165299;
  public static final int disaster_name_others = 2131165300;
  public static final int disaster_name_rainstorms = 2131165301;
  public static final int disaster_name_road_snow = 2131165302;
  public static final int disaster_name_severe_thunderstorms = 2131165303;
  /**
   * snow_and_ice (2131165305) and snow_and_ice_jp (2131166065) are not consecutive. The low run
   * goes straight from snow_and_ice to snow_melting_jp at 2131165306, so a _jp twin's value cannot
   * be derived by adding one to its base name.
   */
  public static final int disaster_name_snow_accretion_jp = 2131165304;
  public static final int disaster_name_snow_and_ice = 2131165305;
  public static final int disaster_name_snow_and_ice_jp = 2131166065;
  public static final int disaster_name_snow_melting_jp = 2131165306;
  public static final int disaster_name_snowstorms = 2131165307;
  public static final int disaster_name_storm_surge_jp = 2131165308;
  public static final int disaster_name_thick_fog_jp = 2131165309;
  public static final int disaster_name_thunderstorm = 2131165310;
  public static final int disaster_name_thunderstorm_and_gale = 2131165311;
  public static final int disaster_name_thunderstorm_jp = 2131165312;
  public static final int disaster_name_tornado = 2131165313;
  public static final int disaster_name_tropical_storm = 2131165314;
  public static final int disaster_name_tsunami = 2131165315;
  public static final int disaster_name_tsunami_jp = 2131165316;
  public static final int disaster_name_typhoon = 2131165317;
  public static final int disaster_name_typhoon_jp = 2131165318;
  public static final int disaster_name_typhoons = 2131165319;
  public static final int disaster_name_volcanic_ash = 2131165320;
  public static final int disaster_name_volcano = 2131165321;
  public static final int disaster_name_volcano_jp = 2131165322;
  public static final int disaster_name_wind_storm_jp = 2131165323;
  public static final int disaster_name_winter_storms = 2131165324;
  public static final int disaster_name_winter_storms_jp = 2131166066;
  public static final int disaster_pref_set_alert_about_disaster = 2131166067;
  /**
   * disaster_report_ended, _ongoing and _title hold 2131165325, 2131165326 and 2131165327. Those
   * are the top of the 75 low disaster_ values. The next field by value is distance_away at
   * 2131165328.
   */
  public static final int disaster_report_ended = 2131165325;
  public static final int disaster_report_ongoing = 2131165326;
  public static final int disaster_report_title = 2131165327;
  /**
   * distance_away, _mile, _one_mile and distance_measurement_failed run 2131165328 to 2131165331.
   * _mile precedes _one_mile because m sorts before o, and the bare name leads because it is a
   * prefix of the others.
   */
  public static final int distance_away = 2131165328;
  public static final int distance_away_mile = 2131165329;
  public static final int distance_away_one_mile = 2131165330;
  public static final int distance_measurement_failed = 2131165331;
  public static final int do_not_show_again = 2131165332;
  /**
   * drawer_close and drawer_open hold 2131166068 and 2131166069, continuing straight on from the
   * five high disaster_ values that end at 2131166067. Meanwhile do_not_show_again at 2131165332
   * and edit_location at 2131165333 stay consecutive in the low run on either side of them.
   */
  public static final int drawer_close = 2131166068;
  public static final int drawer_open = 2131166069;
  public static final int edit_location = 2131165333;
  public static final int enable_geo_news_message = 2131165334;
  public static final int enable_geo_news_title = 2131165335;
  public static final int fail_to_connect_server = 2131165336;
  /**
   * The three flybox_ fields hold 2131165337 to 2131165339, with _storm_direction before
   * _storm_speed since d sorts before s. They sit between fail_to_connect_server (2131165336) and
   * gangneung (2131165340) with no gap.
   */
  public static final int flybox_maximum_wind = 2131165337;
  public static final int flybox_storm_direction = 2131165338;
  public static final int flybox_storm_speed = 2131165339;
  public static final int gangneung = 2131165340;
  public static final int geo_lookout_title = 2131165341;
  /**
   * This field holds 2131166502. The similarly named to_open_go_to_setting_to_get_permission holds
   * 2131166576, the largest value in the table, so the two are separate keys 74 apart rather than
   * variants with a fixed offset.
   */
  public static final int go_to_setting_to_get_permission = 2131166502;
  public static final int gwangju = 2131165342;
  public static final int history = 2131165343;
  /**
   * The first homepage_url field holds 2131165344, and the two after it hold 2131166503 and
   * 2131166504. The three mobile_link fields further down all sit high at 2131166514 to
   * 2131166516. The uppercase suffixes sort by raw character code, so a shorter suffix that is a
   * prefix of another precedes it.
   */
  public static final int homepage_url_TWC = 2131165344;
  public static final int homepage_url_WEATHERNEWS = 2131166503;
  public static final int homepage_url_WEATHERNEWS_JP = 2131166504;
  public static final int i_am_ok = 2131165345;
  public static final int i_need_help = 2131165346;
  public static final int jeju = 2131165347;
  public static final int jeonju = 2131165348;
  /**
   * The jpn_ prefix spans every range. jpn_current_location through jpn_dialog_success run
   * 2131165349 to 2131165355. jpn_epi is 2131165356, but jpn_epicenter, right after jpn_epi by
   * name, is 2131166072, which is 716 higher. Treat each jpn_ field as an independent key.
   */
  public static final int jpn_current_location = 2131165349;
  public static final int jpn_depth = 2131165350;
  public static final int jpn_dialog_attention = 2131165351;
  public static final int jpn_dialog_check_contact = 2131165352;
  public static final int jpn_dialog_no_sim_inserted = 2131165353;
  public static final int jpn_dialog_sms_successfully_sent = 2131165354;
  public static final int jpn_dialog_success = 2131165355;
  public static final int jpn_earthquake_deep = 2131166070;
  public static final int jpn_earthquake_intensity = 2131166071;
  public static final int jpn_epi = 2131165356;
  public static final int jpn_epicenter = 2131166072;
  public static final int jpn_intensity = 2131165357;
  /**
   * This field sits between jpn_intensity (2131165357) and jpn_no_geo_news (2131166062) yet holds
   * 2131166505. That makes three consecutive fields drawn from three different stretches, another
   * case where neighbouring names give no hint of a value.
   */
  public static final int jpn_message_is_sent = 2131166505;
  public static final int jpn_no_geo_news = 2131166062;
  public static final int jpn_no_reciepient_when_send_msg = 2131166073;
  public static final int jpn_notification = 2131165358;
  public static final int jpn_radius = 2131165359;
  public static final int jpn_shelter = 2131165360;
  public static final int jpn_your_location = 2131165361;
  /**
   * The lifemode_ prefix starts here with _alert_charging_popup_body and _title at 2131165362 and
   * 2131165363. Body precedes title because b sorts before t, and lifemode_chilblain_text
   * continues the run at 2131165364.
   */
  public static final int lifemode_alert_charging_popup_body = 2131165362;
  public static final int lifemode_alert_charging_popup_title = 2131165363;
  public static final int lifemode_chilblain_text = 2131165364;
  /**
   * The thirteen lifemode_city_ fields fill 2131165365 to 2131165377 without a gap, in name order.
   * lifemode_city_okinawa, for example, is the eighth and holds 2131165365 + 7 = 2131165372.
   */
  public static final int lifemode_city_akita = 2131165365;
  public static final int lifemode_city_fukuoka = 2131165366;
  public static final int lifemode_city_hiroshima = 2131165367;
  public static final int lifemode_city_kagoshima = 2131165368;
  public static final int lifemode_city_kanajawa = 2131165369;
  public static final int lifemode_city_kushiro = 2131165370;
  public static final int lifemode_city_nagoya = 2131165371;
  public static final int lifemode_city_okinawa = 2131165372;
  public static final int lifemode_city_osaka = 2131165373;
  public static final int lifemode_city_sapporo = 2131165374;
  public static final int lifemode_city_sendai = 2131165375;
  public static final int lifemode_city_takamatsu = 2131165376;
  public static final int lifemode_city_tokyo = 2131165377;
  /**
   * lifemode_disaster_map holds 2131166074 while lifemode_etc, right after it, holds 2131165378.
   * The low run therefore steps from lifemode_city_tokyo (2131165377) to lifemode_etc and skips
   * this field.
   */
  public static final int lifemode_disaster_map = 2131166074;
  public static final int lifemode_etc = 2131165378;
  public static final int lifemode_flu_text = 2131165379;
  public static final int lifemode_food_poison_text = 2131165380;
  public static final int lifemode_freeze_text = 2131165381;
  public static final int lifemode_geoindex = 2131165382;
  public static final int lifemode_heat_text = 2131165383;
  /**
   * The four lifemode_info_update_ fields hold 2131165384 to 2131165387. Each shorter name
   * precedes its longer extension: _period comes before _period_next_year, and _time comes before
   * _time_every_hours.
   */
  public static final int lifemode_info_update_period = 2131165384;
  public static final int lifemode_info_update_period_next_year = 2131165385;
  public static final int lifemode_info_update_time = 2131165386;
  public static final int lifemode_info_update_time_every_hours = 2131165387;
  /**
   * The level_text fields cover indexes 0 to 5 at 2131165388 to 2131165393, and _none follows at
   * 2131165394 because letters sort after digits. The pm10 series below starts at index 1, so a
   * loop from 0 over both series would find no pm10 field for index 0.
   */
  public static final int lifemode_kor_level_text_0 = 2131165388;
  public static final int lifemode_kor_level_text_1 = 2131165389;
  public static final int lifemode_kor_level_text_2 = 2131165390;
  public static final int lifemode_kor_level_text_3 = 2131165391;
  public static final int lifemode_kor_level_text_4 = 2131165392;
  public static final int lifemode_kor_level_text_5 = 2131165393;
  public static final int lifemode_kor_level_text_none = 2131165394;
  /**
   * lifemode_kor_pm10_level_text_1 to _5 hold 2131165395 to 2131165399, continuing directly after
   * level_text_none. The next field, lifemode_kor_tip_a_pollu_1_1, takes 2131165400.
   */
  public static final int lifemode_kor_pm10_level_text_1 = 2131165395;
  public static final int lifemode_kor_pm10_level_text_2 = 2131165396;
  public static final int lifemode_kor_pm10_level_text_3 = 2131165397;
  public static final int lifemode_kor_pm10_level_text_4 = 2131165398;
  public static final int lifemode_kor_pm10_level_text_5 = 2131165399;
  /**
   * The lifemode_kor_tip_ fields form one run of 422 entries from 2131165400 to 2131165821. Each
   * entry is exactly one above the entry listed before it. Because suffixes sort as text, not as
   * numbers, a _10 entry takes the value right after _1, so value order and numeric suffix order
   * disagree in every group that reaches 10.
   */
  public static final int lifemode_kor_tip_a_pollu_1_1 = 2131165400;
  public static final int lifemode_kor_tip_a_pollu_1_2 = 2131165401;
  public static final int lifemode_kor_tip_a_pollu_1_3 = 2131165402;
  public static final int lifemode_kor_tip_a_pollu_1_4 = 2131165403;
  public static final int lifemode_kor_tip_a_pollu_1_5 = 2131165404;
  public static final int lifemode_kor_tip_a_pollu_1_6 = 2131165405;
  public static final int lifemode_kor_tip_a_pollu_1_7 = 2131165406;
  public static final int lifemode_kor_tip_a_pollu_1_8 = 2131165407;
  public static final int lifemode_kor_tip_a_pollu_1_9 = 2131165408;
  /**
   * In the a_pollu series, group 1 has nine entries, 2131165400 to 2131165408, and groups 2 to 4
   * have ten each. Inside group 2, _2_1 is 2131165409, _2_10 is 2131165410 and _2_2 is 2131165411.
   * Adding a suffix offset to a group's first value does not give the right field.
   */
  public static final int lifemode_kor_tip_a_pollu_2_1 = 2131165409;
  public static final int lifemode_kor_tip_a_pollu_2_10 = 2131165410;
  public static final int lifemode_kor_tip_a_pollu_2_2 = 2131165411;
  public static final int lifemode_kor_tip_a_pollu_2_3 = 2131165412;
  public static final int lifemode_kor_tip_a_pollu_2_4 = 2131165413;
  public static final int lifemode_kor_tip_a_pollu_2_5 = 2131165414;
  public static final int lifemode_kor_tip_a_pollu_2_6 = 2131165415;
  public static final int lifemode_kor_tip_a_pollu_2_7 = 2131165416;
  public static final int lifemode_kor_tip_a_pollu_2_8 = 2131165417;
  public static final int lifemode_kor_tip_a_pollu_2_9 = 2131165418;
  public static final int lifemode_kor_tip_a_pollu_3_1 = 2131165419;
  public static final int lifemode_kor_tip_a_pollu_3_10 = 2131165420;
  public static final int lifemode_kor_tip_a_pollu_3_2 = 2131165421;
  public static final int lifemode_kor_tip_a_pollu_3_3 = 2131165422;
  public static final int lifemode_kor_tip_a_pollu_3_4 = 2131165423;
  public static final int lifemode_kor_tip_a_pollu_3_5 = 2131165424;
  public static final int lifemode_kor_tip_a_pollu_3_6 = 2131165425;
  public static final int lifemode_kor_tip_a_pollu_3_7 = 2131165426;
  public static final int lifemode_kor_tip_a_pollu_3_8 = 2131165427;
  public static final int lifemode_kor_tip_a_pollu_3_9 = 2131165428;
  public static final int lifemode_kor_tip_a_pollu_4_1 = 2131165429;
  public static final int lifemode_kor_tip_a_pollu_4_10 = 2131165430;
  public static final int lifemode_kor_tip_a_pollu_4_2 = 2131165431;
  public static final int lifemode_kor_tip_a_pollu_4_3 = 2131165432;
  public static final int lifemode_kor_tip_a_pollu_4_4 = 2131165433;
  public static final int lifemode_kor_tip_a_pollu_4_5 = 2131165434;
  public static final int lifemode_kor_tip_a_pollu_4_6 = 2131165435;
  public static final int lifemode_kor_tip_a_pollu_4_7 = 2131165436;
  public static final int lifemode_kor_tip_a_pollu_4_8 = 2131165437;
  public static final int lifemode_kor_tip_a_pollu_4_9 = 2131165438;
  /**
   * The cold series holds 37 entries, 2131165439 to 2131165475. Groups 1 to 3 stop at _9 with no
   * _10, and group 4 alone reaches ten, with _4_1 at 2131165466 and _4_10 at 2131165467. Code
   * stepping through these by suffix must stop at each group's own count.
   */
  public static final int lifemode_kor_tip_cold_1_1 = 2131165439;
  public static final int lifemode_kor_tip_cold_1_2 = 2131165440;
  public static final int lifemode_kor_tip_cold_1_3 = 2131165441;
  public static final int lifemode_kor_tip_cold_1_4 = 2131165442;
  public static final int lifemode_kor_tip_cold_1_5 = 2131165443;
  public static final int lifemode_kor_tip_cold_1_6 = 2131165444;
  public static final int lifemode_kor_tip_cold_1_7 = 2131165445;
  public static final int lifemode_kor_tip_cold_1_8 = 2131165446;
  public static final int lifemode_kor_tip_cold_1_9 = 2131165447;
  public static final int lifemode_kor_tip_cold_2_1 = 2131165448;
  public static final int lifemode_kor_tip_cold_2_2 = 2131165449;
  public static final int lifemode_kor_tip_cold_2_3 = 2131165450;
  public static final int lifemode_kor_tip_cold_2_4 = 2131165451;
  public static final int lifemode_kor_tip_cold_2_5 = 2131165452;
  public static final int lifemode_kor_tip_cold_2_6 = 2131165453;
  public static final int lifemode_kor_tip_cold_2_7 = 2131165454;
  public static final int lifemode_kor_tip_cold_2_8 = 2131165455;
  public static final int lifemode_kor_tip_cold_2_9 = 2131165456;
  public static final int lifemode_kor_tip_cold_3_1 = 2131165457;
  public static final int lifemode_kor_tip_cold_3_2 = 2131165458;
  public static final int lifemode_kor_tip_cold_3_3 = 2131165459;
  public static final int lifemode_kor_tip_cold_3_4 = 2131165460;
  public static final int lifemode_kor_tip_cold_3_5 = 2131165461;
  public static final int lifemode_kor_tip_cold_3_6 = 2131165462;
  public static final int lifemode_kor_tip_cold_3_7 = 2131165463;
  public static final int lifemode_kor_tip_cold_3_8 = 2131165464;
  public static final int lifemode_kor_tip_cold_3_9 = 2131165465;
  public static final int lifemode_kor_tip_cold_4_1 = 2131165466;
  public static final int lifemode_kor_tip_cold_4_10 = 2131165467;
  public static final int lifemode_kor_tip_cold_4_2 = 2131165468;
  public static final int lifemode_kor_tip_cold_4_3 = 2131165469;
  public static final int lifemode_kor_tip_cold_4_4 = 2131165470;
  public static final int lifemode_kor_tip_cold_4_5 = 2131165471;
  public static final int lifemode_kor_tip_cold_4_6 = 2131165472;
  public static final int lifemode_kor_tip_cold_4_7 = 2131165473;
  public static final int lifemode_kor_tip_cold_4_8 = 2131165474;
  public static final int lifemode_kor_tip_cold_4_9 = 2131165475;
  /**
   * The f_poison series holds 41 entries, 2131165476 to 2131165516. Groups 1 to 3 have ten each,
   * and group 4 has eleven. Its _4_10 and _4_11 (2131165507 and 2131165508) sit between _4_1
   * (2131165506) and _4_2 (2131165509).
   */
  public static final int lifemode_kor_tip_f_poison_1_1 = 2131165476;
  public static final int lifemode_kor_tip_f_poison_1_10 = 2131165477;
  public static final int lifemode_kor_tip_f_poison_1_2 = 2131165478;
  public static final int lifemode_kor_tip_f_poison_1_3 = 2131165479;
  public static final int lifemode_kor_tip_f_poison_1_4 = 2131165480;
  public static final int lifemode_kor_tip_f_poison_1_5 = 2131165481;
  public static final int lifemode_kor_tip_f_poison_1_6 = 2131165482;
  public static final int lifemode_kor_tip_f_poison_1_7 = 2131165483;
  public static final int lifemode_kor_tip_f_poison_1_8 = 2131165484;
  public static final int lifemode_kor_tip_f_poison_1_9 = 2131165485;
  public static final int lifemode_kor_tip_f_poison_2_1 = 2131165486;
  public static final int lifemode_kor_tip_f_poison_2_10 = 2131165487;
  public static final int lifemode_kor_tip_f_poison_2_2 = 2131165488;
  public static final int lifemode_kor_tip_f_poison_2_3 = 2131165489;
  public static final int lifemode_kor_tip_f_poison_2_4 = 2131165490;
  public static final int lifemode_kor_tip_f_poison_2_5 = 2131165491;
  public static final int lifemode_kor_tip_f_poison_2_6 = 2131165492;
  public static final int lifemode_kor_tip_f_poison_2_7 = 2131165493;
  public static final int lifemode_kor_tip_f_poison_2_8 = 2131165494;
  public static final int lifemode_kor_tip_f_poison_2_9 = 2131165495;
  public static final int lifemode_kor_tip_f_poison_3_1 = 2131165496;
  public static final int lifemode_kor_tip_f_poison_3_10 = 2131165497;
  public static final int lifemode_kor_tip_f_poison_3_2 = 2131165498;
  public static final int lifemode_kor_tip_f_poison_3_3 = 2131165499;
  public static final int lifemode_kor_tip_f_poison_3_4 = 2131165500;
  public static final int lifemode_kor_tip_f_poison_3_5 = 2131165501;
  public static final int lifemode_kor_tip_f_poison_3_6 = 2131165502;
  public static final int lifemode_kor_tip_f_poison_3_7 = 2131165503;
  public static final int lifemode_kor_tip_f_poison_3_8 = 2131165504;
  public static final int lifemode_kor_tip_f_poison_3_9 = 2131165505;
  public static final int lifemode_kor_tip_f_poison_4_1 = 2131165506;
  public static final int lifemode_kor_tip_f_poison_4_10 = 2131165507;
  public static final int lifemode_kor_tip_f_poison_4_11 = 2131165508;
  public static final int lifemode_kor_tip_f_poison_4_2 = 2131165509;
  public static final int lifemode_kor_tip_f_poison_4_3 = 2131165510;
  public static final int lifemode_kor_tip_f_poison_4_4 = 2131165511;
  public static final int lifemode_kor_tip_f_poison_4_5 = 2131165512;
  public static final int lifemode_kor_tip_f_poison_4_6 = 2131165513;
  public static final int lifemode_kor_tip_f_poison_4_7 = 2131165514;
  public static final int lifemode_kor_tip_f_poison_4_8 = 2131165515;
  public static final int lifemode_kor_tip_f_poison_4_9 = 2131165516;
  /**
   * The freez series has four groups of ten, 40 entries from 2131165517 to 2131165556. Within each
   * group, _1 is followed by _10, so _1_10 is 2131165518 and _1_2 is 2131165519.
   */
  public static final int lifemode_kor_tip_freez_1_1 = 2131165517;
  public static final int lifemode_kor_tip_freez_1_10 = 2131165518;
  public static final int lifemode_kor_tip_freez_1_2 = 2131165519;
  public static final int lifemode_kor_tip_freez_1_3 = 2131165520;
  public static final int lifemode_kor_tip_freez_1_4 = 2131165521;
  public static final int lifemode_kor_tip_freez_1_5 = 2131165522;
  public static final int lifemode_kor_tip_freez_1_6 = 2131165523;
  public static final int lifemode_kor_tip_freez_1_7 = 2131165524;
  public static final int lifemode_kor_tip_freez_1_8 = 2131165525;
  public static final int lifemode_kor_tip_freez_1_9 = 2131165526;
  public static final int lifemode_kor_tip_freez_2_1 = 2131165527;
  public static final int lifemode_kor_tip_freez_2_10 = 2131165528;
  public static final int lifemode_kor_tip_freez_2_2 = 2131165529;
  public static final int lifemode_kor_tip_freez_2_3 = 2131165530;
  public static final int lifemode_kor_tip_freez_2_4 = 2131165531;
  public static final int lifemode_kor_tip_freez_2_5 = 2131165532;
  public static final int lifemode_kor_tip_freez_2_6 = 2131165533;
  public static final int lifemode_kor_tip_freez_2_7 = 2131165534;
  public static final int lifemode_kor_tip_freez_2_8 = 2131165535;
  public static final int lifemode_kor_tip_freez_2_9 = 2131165536;
  public static final int lifemode_kor_tip_freez_3_1 = 2131165537;
  public static final int lifemode_kor_tip_freez_3_10 = 2131165538;
  public static final int lifemode_kor_tip_freez_3_2 = 2131165539;
  public static final int lifemode_kor_tip_freez_3_3 = 2131165540;
  public static final int lifemode_kor_tip_freez_3_4 = 2131165541;
  public static final int lifemode_kor_tip_freez_3_5 = 2131165542;
  public static final int lifemode_kor_tip_freez_3_6 = 2131165543;
  public static final int lifemode_kor_tip_freez_3_7 = 2131165544;
  public static final int lifemode_kor_tip_freez_3_8 = 2131165545;
  public static final int lifemode_kor_tip_freez_3_9 = 2131165546;
  public static final int lifemode_kor_tip_freez_4_1 = 2131165547;
  public static final int lifemode_kor_tip_freez_4_10 = 2131165548;
  public static final int lifemode_kor_tip_freez_4_2 = 2131165549;
  public static final int lifemode_kor_tip_freez_4_3 = 2131165550;
  public static final int lifemode_kor_tip_freez_4_4 = 2131165551;
  public static final int lifemode_kor_tip_freez_4_5 = 2131165552;
  public static final int lifemode_kor_tip_freez_4_6 = 2131165553;
  public static final int lifemode_kor_tip_freez_4_7 = 2131165554;
  public static final int lifemode_kor_tip_freez_4_8 = 2131165555;
  public static final int lifemode_kor_tip_freez_4_9 = 2131165556;
  /**
   * The fros series is laid out the same way as freez: four groups of ten, 40 entries from
   * 2131165557 to 2131165596. The run continues straight into the humidity series at 2131165597.
   */
  public static final int lifemode_kor_tip_fros_1_1 = 2131165557;
  public static final int lifemode_kor_tip_fros_1_10 = 2131165558;
  public static final int lifemode_kor_tip_fros_1_2 = 2131165559;
  public static final int lifemode_kor_tip_fros_1_3 = 2131165560;
  public static final int lifemode_kor_tip_fros_1_4 = 2131165561;
  public static final int lifemode_kor_tip_fros_1_5 = 2131165562;
  public static final int lifemode_kor_tip_fros_1_6 = 2131165563;
  public static final int lifemode_kor_tip_fros_1_7 = 2131165564;
  public static final int lifemode_kor_tip_fros_1_8 = 2131165565;
  public static final int lifemode_kor_tip_fros_1_9 = 2131165566;
  public static final int lifemode_kor_tip_fros_2_1 = 2131165567;
  public static final int lifemode_kor_tip_fros_2_10 = 2131165568;
  public static final int lifemode_kor_tip_fros_2_2 = 2131165569;
  public static final int lifemode_kor_tip_fros_2_3 = 2131165570;
  public static final int lifemode_kor_tip_fros_2_4 = 2131165571;
  public static final int lifemode_kor_tip_fros_2_5 = 2131165572;
  public static final int lifemode_kor_tip_fros_2_6 = 2131165573;
  public static final int lifemode_kor_tip_fros_2_7 = 2131165574;
  public static final int lifemode_kor_tip_fros_2_8 = 2131165575;
  public static final int lifemode_kor_tip_fros_2_9 = 2131165576;
  public static final int lifemode_kor_tip_fros_3_1 = 2131165577;
  public static final int lifemode_kor_tip_fros_3_10 = 2131165578;
  public static final int lifemode_kor_tip_fros_3_2 = 2131165579;
  public static final int lifemode_kor_tip_fros_3_3 = 2131165580;
  public static final int lifemode_kor_tip_fros_3_4 = 2131165581;
  public static final int lifemode_kor_tip_fros_3_5 = 2131165582;
  public static final int lifemode_kor_tip_fros_3_6 = 2131165583;
  public static final int lifemode_kor_tip_fros_3_7 = 2131165584;
  public static final int lifemode_kor_tip_fros_3_8 = 2131165585;
  public static final int lifemode_kor_tip_fros_3_9 = 2131165586;
  public static final int lifemode_kor_tip_fros_4_1 = 2131165587;
  public static final int lifemode_kor_tip_fros_4_10 = 2131165588;
  public static final int lifemode_kor_tip_fros_4_2 = 2131165589;
  public static final int lifemode_kor_tip_fros_4_3 = 2131165590;
  public static final int lifemode_kor_tip_fros_4_4 = 2131165591;
  public static final int lifemode_kor_tip_fros_4_5 = 2131165592;
  public static final int lifemode_kor_tip_fros_4_6 = 2131165593;
  public static final int lifemode_kor_tip_fros_4_7 = 2131165594;
  public static final int lifemode_kor_tip_fros_4_8 = 2131165595;
  public static final int lifemode_kor_tip_fros_4_9 = 2131165596;
  /**
   * This kor humidity series has four groups of ten, 2131165597 to 2131165636. The separate
   * lifemode_tip_humidity series further down has three groups of 12, 14 and 15 entries. The two
   * are not parallel and cannot be indexed with the same group and item numbers.
   */
  public static final int lifemode_kor_tip_humidity_1_1 = 2131165597;
  public static final int lifemode_kor_tip_humidity_1_10 = 2131165598;
  public static final int lifemode_kor_tip_humidity_1_2 = 2131165599;
  public static final int lifemode_kor_tip_humidity_1_3 = 2131165600;
  public static final int lifemode_kor_tip_humidity_1_4 = 2131165601;
  public static final int lifemode_kor_tip_humidity_1_5 = 2131165602;
  public static final int lifemode_kor_tip_humidity_1_6 = 2131165603;
  public static final int lifemode_kor_tip_humidity_1_7 = 2131165604;
  public static final int lifemode_kor_tip_humidity_1_8 = 2131165605;
  public static final int lifemode_kor_tip_humidity_1_9 = 2131165606;
  public static final int lifemode_kor_tip_humidity_2_1 = 2131165607;
  public static final int lifemode_kor_tip_humidity_2_10 = 2131165608;
  public static final int lifemode_kor_tip_humidity_2_2 = 2131165609;
  public static final int lifemode_kor_tip_humidity_2_3 = 2131165610;
  public static final int lifemode_kor_tip_humidity_2_4 = 2131165611;
  public static final int lifemode_kor_tip_humidity_2_5 = 2131165612;
  public static final int lifemode_kor_tip_humidity_2_6 = 2131165613;
  public static final int lifemode_kor_tip_humidity_2_7 = 2131165614;
  public static final int lifemode_kor_tip_humidity_2_8 = 2131165615;
  public static final int lifemode_kor_tip_humidity_2_9 = 2131165616;
  public static final int lifemode_kor_tip_humidity_3_1 = 2131165617;
  public static final int lifemode_kor_tip_humidity_3_10 = 2131165618;
  public static final int lifemode_kor_tip_humidity_3_2 = 2131165619;
  public static final int lifemode_kor_tip_humidity_3_3 = 2131165620;
  public static final int lifemode_kor_tip_humidity_3_4 = 2131165621;
  public static final int lifemode_kor_tip_humidity_3_5 = 2131165622;
  public static final int lifemode_kor_tip_humidity_3_6 = 2131165623;
  public static final int lifemode_kor_tip_humidity_3_7 = 2131165624;
  public static final int lifemode_kor_tip_humidity_3_8 = 2131165625;
  public static final int lifemode_kor_tip_humidity_3_9 = 2131165626;
  public static final int lifemode_kor_tip_humidity_4_1 = 2131165627;
  public static final int lifemode_kor_tip_humidity_4_10 = 2131165628;
  public static final int lifemode_kor_tip_humidity_4_2 = 2131165629;
  public static final int lifemode_kor_tip_humidity_4_3 = 2131165630;
  public static final int lifemode_kor_tip_humidity_4_4 = 2131165631;
  public static final int lifemode_kor_tip_humidity_4_5 = 2131165632;
  public static final int lifemode_kor_tip_humidity_4_6 = 2131165633;
  public static final int lifemode_kor_tip_humidity_4_7 = 2131165634;
  public static final int lifemode_kor_tip_humidity_4_8 = 2131165635;
  public static final int lifemode_kor_tip_humidity_4_9 = 2131165636;
  /**
   * The kor pollen series has four groups of ten, 2131165637 to 2131165676. The
   * lifemode_tip_pollen series later has four groups of 12, 15, 16 and 16 entries, so the same
   * index can exist in one series and be missing in the other.
   */
  public static final int lifemode_kor_tip_pollen_1_1 = 2131165637;
  public static final int lifemode_kor_tip_pollen_1_10 = 2131165638;
  public static final int lifemode_kor_tip_pollen_1_2 = 2131165639;
  public static final int lifemode_kor_tip_pollen_1_3 = 2131165640;
  public static final int lifemode_kor_tip_pollen_1_4 = 2131165641;
  public static final int lifemode_kor_tip_pollen_1_5 = 2131165642;
  public static final int lifemode_kor_tip_pollen_1_6 = 2131165643;
  public static final int lifemode_kor_tip_pollen_1_7 = 2131165644;
  public static final int lifemode_kor_tip_pollen_1_8 = 2131165645;
  public static final int lifemode_kor_tip_pollen_1_9 = 2131165646;
  public static final int lifemode_kor_tip_pollen_2_1 = 2131165647;
  public static final int lifemode_kor_tip_pollen_2_10 = 2131165648;
  public static final int lifemode_kor_tip_pollen_2_2 = 2131165649;
  public static final int lifemode_kor_tip_pollen_2_3 = 2131165650;
  public static final int lifemode_kor_tip_pollen_2_4 = 2131165651;
  public static final int lifemode_kor_tip_pollen_2_5 = 2131165652;
  public static final int lifemode_kor_tip_pollen_2_6 = 2131165653;
  public static final int lifemode_kor_tip_pollen_2_7 = 2131165654;
  public static final int lifemode_kor_tip_pollen_2_8 = 2131165655;
  public static final int lifemode_kor_tip_pollen_2_9 = 2131165656;
  public static final int lifemode_kor_tip_pollen_3_1 = 2131165657;
  public static final int lifemode_kor_tip_pollen_3_10 = 2131165658;
  public static final int lifemode_kor_tip_pollen_3_2 = 2131165659;
  public static final int lifemode_kor_tip_pollen_3_3 = 2131165660;
  public static final int lifemode_kor_tip_pollen_3_4 = 2131165661;
  public static final int lifemode_kor_tip_pollen_3_5 = 2131165662;
  public static final int lifemode_kor_tip_pollen_3_6 = 2131165663;
  public static final int lifemode_kor_tip_pollen_3_7 = 2131165664;
  public static final int lifemode_kor_tip_pollen_3_8 = 2131165665;
  public static final int lifemode_kor_tip_pollen_3_9 = 2131165666;
  public static final int lifemode_kor_tip_pollen_4_1 = 2131165667;
  public static final int lifemode_kor_tip_pollen_4_10 = 2131165668;
  public static final int lifemode_kor_tip_pollen_4_2 = 2131165669;
  public static final int lifemode_kor_tip_pollen_4_3 = 2131165670;
  public static final int lifemode_kor_tip_pollen_4_4 = 2131165671;
  public static final int lifemode_kor_tip_pollen_4_5 = 2131165672;
  public static final int lifemode_kor_tip_pollen_4_6 = 2131165673;
  public static final int lifemode_kor_tip_pollen_4_7 = 2131165674;
  public static final int lifemode_kor_tip_pollen_4_8 = 2131165675;
  public static final int lifemode_kor_tip_pollen_4_9 = 2131165676;
  /**
   * The putre series has four groups of four, 2131165677 to 2131165692. There is no _10 here, so
   * name order matches numeric order, and value = 2131165677 + (group-1)*4 + (item-1) holds for
   * this series only. For example, _3_2 gives 2131165677 + 8 + 1 = 2131165686.
   */
  public static final int lifemode_kor_tip_putre_1_1 = 2131165677;
  public static final int lifemode_kor_tip_putre_1_2 = 2131165678;
  public static final int lifemode_kor_tip_putre_1_3 = 2131165679;
  public static final int lifemode_kor_tip_putre_1_4 = 2131165680;
  public static final int lifemode_kor_tip_putre_2_1 = 2131165681;
  public static final int lifemode_kor_tip_putre_2_2 = 2131165682;
  public static final int lifemode_kor_tip_putre_2_3 = 2131165683;
  public static final int lifemode_kor_tip_putre_2_4 = 2131165684;
  public static final int lifemode_kor_tip_putre_3_1 = 2131165685;
  public static final int lifemode_kor_tip_putre_3_2 = 2131165686;
  public static final int lifemode_kor_tip_putre_3_3 = 2131165687;
  public static final int lifemode_kor_tip_putre_3_4 = 2131165688;
  public static final int lifemode_kor_tip_putre_4_1 = 2131165689;
  public static final int lifemode_kor_tip_putre_4_2 = 2131165690;
  public static final int lifemode_kor_tip_putre_4_3 = 2131165691;
  public static final int lifemode_kor_tip_putre_4_4 = 2131165692;
  /**
   * In the s_temp series, group 1 stops at _9, so 2131165693 to 2131165701. Groups 2 to 4 have ten
   * each, with _2_1 at 2131165702 and _2_10 at 2131165703. The whole series holds 39 entries and
   * ends at 2131165731.
   */
  public static final int lifemode_kor_tip_s_temp_1_1 = 2131165693;
  public static final int lifemode_kor_tip_s_temp_1_2 = 2131165694;
  public static final int lifemode_kor_tip_s_temp_1_3 = 2131165695;
  public static final int lifemode_kor_tip_s_temp_1_4 = 2131165696;
  public static final int lifemode_kor_tip_s_temp_1_5 = 2131165697;
  public static final int lifemode_kor_tip_s_temp_1_6 = 2131165698;
  public static final int lifemode_kor_tip_s_temp_1_7 = 2131165699;
  public static final int lifemode_kor_tip_s_temp_1_8 = 2131165700;
  public static final int lifemode_kor_tip_s_temp_1_9 = 2131165701;
  public static final int lifemode_kor_tip_s_temp_2_1 = 2131165702;
  public static final int lifemode_kor_tip_s_temp_2_10 = 2131165703;
  public static final int lifemode_kor_tip_s_temp_2_2 = 2131165704;
  public static final int lifemode_kor_tip_s_temp_2_3 = 2131165705;
  public static final int lifemode_kor_tip_s_temp_2_4 = 2131165706;
  public static final int lifemode_kor_tip_s_temp_2_5 = 2131165707;
  public static final int lifemode_kor_tip_s_temp_2_6 = 2131165708;
  public static final int lifemode_kor_tip_s_temp_2_7 = 2131165709;
  public static final int lifemode_kor_tip_s_temp_2_8 = 2131165710;
  public static final int lifemode_kor_tip_s_temp_2_9 = 2131165711;
  public static final int lifemode_kor_tip_s_temp_3_1 = 2131165712;
  public static final int lifemode_kor_tip_s_temp_3_10 = 2131165713;
  public static final int lifemode_kor_tip_s_temp_3_2 = 2131165714;
  public static final int lifemode_kor_tip_s_temp_3_3 = 2131165715;
  public static final int lifemode_kor_tip_s_temp_3_4 = 2131165716;
  public static final int lifemode_kor_tip_s_temp_3_5 = 2131165717;
  public static final int lifemode_kor_tip_s_temp_3_6 = 2131165718;
  public static final int lifemode_kor_tip_s_temp_3_7 = 2131165719;
  public static final int lifemode_kor_tip_s_temp_3_8 = 2131165720;
  public static final int lifemode_kor_tip_s_temp_3_9 = 2131165721;
  public static final int lifemode_kor_tip_s_temp_4_1 = 2131165722;
  public static final int lifemode_kor_tip_s_temp_4_10 = 2131165723;
  public static final int lifemode_kor_tip_s_temp_4_2 = 2131165724;
  public static final int lifemode_kor_tip_s_temp_4_3 = 2131165725;
  public static final int lifemode_kor_tip_s_temp_4_4 = 2131165726;
  public static final int lifemode_kor_tip_s_temp_4_5 = 2131165727;
  public static final int lifemode_kor_tip_s_temp_4_6 = 2131165728;
  public static final int lifemode_kor_tip_s_temp_4_7 = 2131165729;
  public static final int lifemode_kor_tip_s_temp_4_8 = 2131165730;
  public static final int lifemode_kor_tip_s_temp_4_9 = 2131165731;
  /**
   * The temp series has four groups of ten, 2131165732 to 2131165771, and the uv series picks up
   * at 2131165772 without a gap.
   */
  public static final int lifemode_kor_tip_temp_1_1 = 2131165732;
  public static final int lifemode_kor_tip_temp_1_10 = 2131165733;
  public static final int lifemode_kor_tip_temp_1_2 = 2131165734;
  public static final int lifemode_kor_tip_temp_1_3 = 2131165735;
  public static final int lifemode_kor_tip_temp_1_4 = 2131165736;
  public static final int lifemode_kor_tip_temp_1_5 = 2131165737;
  public static final int lifemode_kor_tip_temp_1_6 = 2131165738;
  public static final int lifemode_kor_tip_temp_1_7 = 2131165739;
  public static final int lifemode_kor_tip_temp_1_8 = 2131165740;
  public static final int lifemode_kor_tip_temp_1_9 = 2131165741;
  public static final int lifemode_kor_tip_temp_2_1 = 2131165742;
  public static final int lifemode_kor_tip_temp_2_10 = 2131165743;
  public static final int lifemode_kor_tip_temp_2_2 = 2131165744;
  public static final int lifemode_kor_tip_temp_2_3 = 2131165745;
  public static final int lifemode_kor_tip_temp_2_4 = 2131165746;
  public static final int lifemode_kor_tip_temp_2_5 = 2131165747;
  public static final int lifemode_kor_tip_temp_2_6 = 2131165748;
  public static final int lifemode_kor_tip_temp_2_7 = 2131165749;
  public static final int lifemode_kor_tip_temp_2_8 = 2131165750;
  public static final int lifemode_kor_tip_temp_2_9 = 2131165751;
  public static final int lifemode_kor_tip_temp_3_1 = 2131165752;
  public static final int lifemode_kor_tip_temp_3_10 = 2131165753;
  public static final int lifemode_kor_tip_temp_3_2 = 2131165754;
  public static final int lifemode_kor_tip_temp_3_3 = 2131165755;
  public static final int lifemode_kor_tip_temp_3_4 = 2131165756;
  public static final int lifemode_kor_tip_temp_3_5 = 2131165757;
  public static final int lifemode_kor_tip_temp_3_6 = 2131165758;
  public static final int lifemode_kor_tip_temp_3_7 = 2131165759;
  public static final int lifemode_kor_tip_temp_3_8 = 2131165760;
  public static final int lifemode_kor_tip_temp_3_9 = 2131165761;
  public static final int lifemode_kor_tip_temp_4_1 = 2131165762;
  public static final int lifemode_kor_tip_temp_4_10 = 2131165763;
  public static final int lifemode_kor_tip_temp_4_2 = 2131165764;
  public static final int lifemode_kor_tip_temp_4_3 = 2131165765;
  public static final int lifemode_kor_tip_temp_4_4 = 2131165766;
  public static final int lifemode_kor_tip_temp_4_5 = 2131165767;
  public static final int lifemode_kor_tip_temp_4_6 = 2131165768;
  public static final int lifemode_kor_tip_temp_4_7 = 2131165769;
  public static final int lifemode_kor_tip_temp_4_8 = 2131165770;
  public static final int lifemode_kor_tip_temp_4_9 = 2131165771;
  /**
   * The uv series is the only kor_tip series with a fifth group. It has five groups of ten,
   * 2131165772 to 2131165821, and _5_1 is 2131165812. Every other kor_tip series stops at group 4,
   * so a fifth group index is valid only here.
   */
  public static final int lifemode_kor_tip_uv_1_1 = 2131165772;
  public static final int lifemode_kor_tip_uv_1_10 = 2131165773;
  public static final int lifemode_kor_tip_uv_1_2 = 2131165774;
  public static final int lifemode_kor_tip_uv_1_3 = 2131165775;
  public static final int lifemode_kor_tip_uv_1_4 = 2131165776;
  public static final int lifemode_kor_tip_uv_1_5 = 2131165777;
  public static final int lifemode_kor_tip_uv_1_6 = 2131165778;
  public static final int lifemode_kor_tip_uv_1_7 = 2131165779;
  public static final int lifemode_kor_tip_uv_1_8 = 2131165780;
  public static final int lifemode_kor_tip_uv_1_9 = 2131165781;
  public static final int lifemode_kor_tip_uv_2_1 = 2131165782;
  public static final int lifemode_kor_tip_uv_2_10 = 2131165783;
  public static final int lifemode_kor_tip_uv_2_2 = 2131165784;
  public static final int lifemode_kor_tip_uv_2_3 = 2131165785;
  public static final int lifemode_kor_tip_uv_2_4 = 2131165786;
  public static final int lifemode_kor_tip_uv_2_5 = 2131165787;
  public static final int lifemode_kor_tip_uv_2_6 = 2131165788;
  public static final int lifemode_kor_tip_uv_2_7 = 2131165789;
  public static final int lifemode_kor_tip_uv_2_8 = 2131165790;
  public static final int lifemode_kor_tip_uv_2_9 = 2131165791;
  public static final int lifemode_kor_tip_uv_3_1 = 2131165792;
  public static final int lifemode_kor_tip_uv_3_10 = 2131165793;
  public static final int lifemode_kor_tip_uv_3_2 = 2131165794;
  public static final int lifemode_kor_tip_uv_3_3 = 2131165795;
  public static final int lifemode_kor_tip_uv_3_4 = 2131165796;
  public static final int lifemode_kor_tip_uv_3_5 = 2131165797;
  public static final int lifemode_kor_tip_uv_3_6 = 2131165798;
  public static final int lifemode_kor_tip_uv_3_7 = 2131165799;
  public static final int lifemode_kor_tip_uv_3_8 = 2131165800;
  public static final int lifemode_kor_tip_uv_3_9 = 2131165801;
  public static final int lifemode_kor_tip_uv_4_1 = 2131165802;
  public static final int lifemode_kor_tip_uv_4_10 = 2131165803;
  public static final int lifemode_kor_tip_uv_4_2 = 2131165804;
  public static final int lifemode_kor_tip_uv_4_3 = 2131165805;
  public static final int lifemode_kor_tip_uv_4_4 = 2131165806;
  public static final int lifemode_kor_tip_uv_4_5 = 2131165807;
  public static final int lifemode_kor_tip_uv_4_6 = 2131165808;
  public static final int lifemode_kor_tip_uv_4_7 = 2131165809;
  public static final int lifemode_kor_tip_uv_4_8 = 2131165810;
  public static final int lifemode_kor_tip_uv_4_9 = 2131165811;
  public static final int lifemode_kor_tip_uv_5_1 = 2131165812;
  public static final int lifemode_kor_tip_uv_5_10 = 2131165813;
  public static final int lifemode_kor_tip_uv_5_2 = 2131165814;
  public static final int lifemode_kor_tip_uv_5_3 = 2131165815;
  public static final int lifemode_kor_tip_uv_5_4 = 2131165816;
  public static final int lifemode_kor_tip_uv_5_5 = 2131165817;
  public static final int lifemode_kor_tip_uv_5_6 = 2131165818;
  public static final int lifemode_kor_tip_uv_5_7 = 2131165819;
  public static final int lifemode_kor_tip_uv_5_8 = 2131165820;
  public static final int lifemode_kor_tip_uv_5_9 = 2131165821;
  /**
   * The run does not stop at the end of the kor_tip entries. lifemode_list_detail_time_text takes
   * 2131165822, right after uv_5_9 at 2131165821, and the lifemode_list_item_ fields go on in name
   * order up to _heat_strength at 2131165829.
   */
  public static final int lifemode_list_detail_time_text = 2131165822;
  public static final int lifemode_list_item_cold = 2131165823;
  public static final int lifemode_list_item_drying_of_the_skin = 2131165824;
  public static final int lifemode_list_item_extream_cold = 2131165825;
  public static final int lifemode_list_item_food_poisoning = 2131165826;
  public static final int lifemode_list_item_freez = 2131165827;
  public static final int lifemode_list_item_fros = 2131165828;
  public static final int lifemode_list_item_heat_strength = 2131165829;
  /**
   * This field breaks the lifemode_list_item_ run at 2131166075. _outdoor_index, right after it,
   * resumes the low run at 2131165830, one above _heat_strength.
   */
  public static final int lifemode_list_item_minute_dust = 2131166075;
  public static final int lifemode_list_item_outdoor_index = 2131165830;
  public static final int lifemode_list_item_pm10 = 2131165831;
  public static final int lifemode_list_item_pollen = 2131165832;
  public static final int lifemode_list_item_putre = 2131165833;
  public static final int lifemode_list_item_s_temp = 2131165834;
  public static final int lifemode_list_item_sweat_index = 2131165835;
  public static final int lifemode_list_item_temp = 2131165836;
  public static final int lifemode_list_item_ultraviolet_rays = 2131165837;
  public static final int lifemode_list_item_umbrella_index = 2131165838;
  public static final int lifemode_list_item_yellow_sand = 2131165839;
  /**
   * lifemode_list_no_info (2131165840) and lifemode_list_noinfo (2131166076) are two different
   * fields whose names differ only by one underscore. Each holds its own value, 236 apart, so
   * referring to one never yields the other.
   */
  public static final int lifemode_list_no_info = 2131165840;
  public static final int lifemode_list_noinfo = 2131166076;
  public static final int lifemode_list_normal = 2131165841;
  /**
   * The level counts per type differ: type1 has 3 levels (2131165842 to 2131165844), type2 has 4
   * (2131165845 to 2131165848), and type3 and type4 have 3 each, up to 2131165854. Only type2 has
   * a _level4 field.
   */
  public static final int lifemode_list_type1_level1 = 2131165842;
  public static final int lifemode_list_type1_level2 = 2131165843;
  public static final int lifemode_list_type1_level3 = 2131165844;
  public static final int lifemode_list_type2_level1 = 2131165845;
  public static final int lifemode_list_type2_level2 = 2131165846;
  public static final int lifemode_list_type2_level3 = 2131165847;
  public static final int lifemode_list_type2_level4 = 2131165848;
  public static final int lifemode_list_type3_level1 = 2131165849;
  public static final int lifemode_list_type3_level2 = 2131165850;
  public static final int lifemode_list_type3_level3 = 2131165851;
  public static final int lifemode_list_type4_level1 = 2131165852;
  public static final int lifemode_list_type4_level2 = 2131165853;
  public static final int lifemode_list_type4_level3 = 2131165854;
  /**
   * The type5 levels hold 2131166077 to 2131166079, continuing the middle run after
   * lifemode_list_noinfo at 2131166076. lifemode_list_warning below then returns to the low run at
   * 2131165855.
   */
  public static final int lifemode_list_type5_level1 = 2131166077;
  public static final int lifemode_list_type5_level2 = 2131166078;
  public static final int lifemode_list_type5_level3 = 2131166079;
  public static final int lifemode_list_warning = 2131165855;
  public static final int lifemode_pm10_text = 2131165856;
  public static final int lifemode_pollen_text = 2131165857;
  /**
   * lifemode_roaming is 2131166080 while lifemode_roaming_korea is 2131165858.
   * lifemode_safety_manual continues the middle run at 2131166081, which leads directly into
   * lifemode_tip_accident_1_1 at 2131166082.
   */
  public static final int lifemode_roaming = 2131166080;
  public static final int lifemode_roaming_korea = 2131165858;
  public static final int lifemode_safety_manual = 2131166081;
  public static final int lifemode_spoil_text = 2131165859;
  /**
   * The unit fields split across two ranges. _uint_pm, _unit_celsius and _unit_percent hold
   * 2131166506, 2131166507 and 2131166508. _unit_level and _unit_rank hold 2131165860 and
   * 2131165861, with lifemode_sweat_text continuing at 2131165862.
   */
  public static final int lifemode_status_detail_uint_pm = 2131166506;
  public static final int lifemode_status_detail_unit_celsius = 2131166507;
  public static final int lifemode_status_detail_unit_level = 2131165860;
  public static final int lifemode_status_detail_unit_percent = 2131166508;
  public static final int lifemode_status_detail_unit_rank = 2131165861;
  public static final int lifemode_sweat_text = 2131165862;
  /**
   * The lifemode_tip_ fields number 452. Of these, 379 fill 2131166082 to 2131166460 in name order
   * and 73 fill 2131165863 to 2131165935 in name order. A field's position in the listing does not
   * reveal which of the two ranges it takes.
   */
  public static final int lifemode_tip_accident_1_1 = 2131166082;
  public static final int lifemode_tip_accident_1_10 = 2131166083;
  public static final int lifemode_tip_accident_1_11 = 2131166084;
  public static final int lifemode_tip_accident_1_12 = 2131166085;
  public static final int lifemode_tip_accident_1_13 = 2131166086;
  public static final int lifemode_tip_accident_1_14 = 2131166087;
  public static final int lifemode_tip_accident_1_15 = 2131166088;
  public static final int lifemode_tip_accident_1_2 = 2131166089;
  public static final int lifemode_tip_accident_1_3 = 2131166090;
  public static final int lifemode_tip_accident_1_4 = 2131166091;
  public static final int lifemode_tip_accident_1_5 = 2131166092;
  public static final int lifemode_tip_accident_1_6 = 2131166093;
  public static final int lifemode_tip_accident_1_7 = 2131166094;
  public static final int lifemode_tip_accident_1_8 = 2131166095;
  public static final int lifemode_tip_accident_1_9 = 2131166096;
  public static final int lifemode_tip_accident_2_1 = 2131166097;
  public static final int lifemode_tip_accident_2_10 = 2131166098;
  public static final int lifemode_tip_accident_2_11 = 2131166099;
  public static final int lifemode_tip_accident_2_12 = 2131166100;
  public static final int lifemode_tip_accident_2_13 = 2131166101;
  public static final int lifemode_tip_accident_2_14 = 2131166102;
  public static final int lifemode_tip_accident_2_15 = 2131166103;
  public static final int lifemode_tip_accident_2_2 = 2131166104;
  public static final int lifemode_tip_accident_2_3 = 2131166105;
  public static final int lifemode_tip_accident_2_4 = 2131166106;
  public static final int lifemode_tip_accident_2_5 = 2131166107;
  public static final int lifemode_tip_accident_2_6 = 2131166108;
  public static final int lifemode_tip_accident_2_7 = 2131166109;
  public static final int lifemode_tip_accident_2_8 = 2131166110;
  public static final int lifemode_tip_accident_2_9 = 2131166111;
  public static final int lifemode_tip_accident_3_1 = 2131166112;
  public static final int lifemode_tip_accident_3_10 = 2131166113;
  /**
   * In the accident series, groups 1 to 3 have fifteen entries each. Only group 3 has low values:
   * _3_11, _3_4, _3_6 and _3_7 hold 2131165863 to 2131165866. The high run skips them, going from
   * _3_10 (2131166113) to _3_12 (2131166114).
   */
  public static final int lifemode_tip_accident_3_11 = 2131165863;
  public static final int lifemode_tip_accident_3_12 = 2131166114;
  public static final int lifemode_tip_accident_3_13 = 2131166115;
  public static final int lifemode_tip_accident_3_14 = 2131166116;
  public static final int lifemode_tip_accident_3_15 = 2131166117;
  public static final int lifemode_tip_accident_3_2 = 2131166118;
  public static final int lifemode_tip_accident_3_3 = 2131166119;
  public static final int lifemode_tip_accident_3_4 = 2131165864;
  public static final int lifemode_tip_accident_3_5 = 2131166120;
  public static final int lifemode_tip_accident_3_6 = 2131165865;
  public static final int lifemode_tip_accident_3_7 = 2131165866;
  public static final int lifemode_tip_accident_3_8 = 2131166121;
  public static final int lifemode_tip_accident_3_9 = 2131166122;
  /**
   * The extremecold series has groups of 14, 15 and 12 entries. Three of them are low: _2_3, _3_10
   * and _3_4 hold 2131165867, 2131165868 and 2131165869. Every other entry is in the high run
   * between 2131166123 and 2131166160.
   */
  public static final int lifemode_tip_extremecold_1_1 = 2131166123;
  public static final int lifemode_tip_extremecold_1_10 = 2131166124;
  public static final int lifemode_tip_extremecold_1_11 = 2131166125;
  public static final int lifemode_tip_extremecold_1_12 = 2131166126;
  public static final int lifemode_tip_extremecold_1_13 = 2131166127;
  public static final int lifemode_tip_extremecold_1_14 = 2131166128;
  public static final int lifemode_tip_extremecold_1_2 = 2131166129;
  public static final int lifemode_tip_extremecold_1_3 = 2131166130;
  public static final int lifemode_tip_extremecold_1_4 = 2131166131;
  public static final int lifemode_tip_extremecold_1_5 = 2131166132;
  public static final int lifemode_tip_extremecold_1_6 = 2131166133;
  public static final int lifemode_tip_extremecold_1_7 = 2131166134;
  public static final int lifemode_tip_extremecold_1_8 = 2131166135;
  public static final int lifemode_tip_extremecold_1_9 = 2131166136;
  public static final int lifemode_tip_extremecold_2_1 = 2131166137;
  public static final int lifemode_tip_extremecold_2_10 = 2131166138;
  public static final int lifemode_tip_extremecold_2_11 = 2131166139;
  public static final int lifemode_tip_extremecold_2_12 = 2131166140;
  public static final int lifemode_tip_extremecold_2_13 = 2131166141;
  public static final int lifemode_tip_extremecold_2_14 = 2131166142;
  public static final int lifemode_tip_extremecold_2_15 = 2131166143;
  public static final int lifemode_tip_extremecold_2_2 = 2131166144;
  public static final int lifemode_tip_extremecold_2_3 = 2131165867;
  public static final int lifemode_tip_extremecold_2_4 = 2131166145;
  public static final int lifemode_tip_extremecold_2_5 = 2131166146;
  public static final int lifemode_tip_extremecold_2_6 = 2131166147;
  public static final int lifemode_tip_extremecold_2_7 = 2131166148;
  public static final int lifemode_tip_extremecold_2_8 = 2131166149;
  public static final int lifemode_tip_extremecold_2_9 = 2131166150;
  public static final int lifemode_tip_extremecold_3_1 = 2131166151;
  public static final int lifemode_tip_extremecold_3_10 = 2131165868;
  public static final int lifemode_tip_extremecold_3_11 = 2131166152;
  public static final int lifemode_tip_extremecold_3_12 = 2131166153;
  public static final int lifemode_tip_extremecold_3_2 = 2131166154;
  public static final int lifemode_tip_extremecold_3_3 = 2131166155;
  public static final int lifemode_tip_extremecold_3_4 = 2131165869;
  public static final int lifemode_tip_extremecold_3_5 = 2131166156;
  public static final int lifemode_tip_extremecold_3_6 = 2131166157;
  public static final int lifemode_tip_extremecold_3_7 = 2131166158;
  public static final int lifemode_tip_extremecold_3_8 = 2131166159;
  public static final int lifemode_tip_extremecold_3_9 = 2131166160;
  /**
   * The finedust series has groups of 12, 14, 12 and 12 entries, 50 in all. Fourteen of them are
   * low, 2131165870 to 2131165883, starting with _1_2 and _1_3. The high ones run from _1_1 at
   * 2131166161 to _4_9 at 2131166196.
   */
  public static final int lifemode_tip_finedust_1_1 = 2131166161;
  public static final int lifemode_tip_finedust_1_10 = 2131166162;
  public static final int lifemode_tip_finedust_1_11 = 2131166163;
  public static final int lifemode_tip_finedust_1_12 = 2131166164;
  public static final int lifemode_tip_finedust_1_2 = 2131165870;
  public static final int lifemode_tip_finedust_1_3 = 2131165871;
  public static final int lifemode_tip_finedust_1_4 = 2131166165;
  public static final int lifemode_tip_finedust_1_5 = 2131166166;
  public static final int lifemode_tip_finedust_1_6 = 2131165872;
  public static final int lifemode_tip_finedust_1_7 = 2131166167;
  public static final int lifemode_tip_finedust_1_8 = 2131166168;
  public static final int lifemode_tip_finedust_1_9 = 2131166169;
  public static final int lifemode_tip_finedust_2_1 = 2131166170;
  public static final int lifemode_tip_finedust_2_10 = 2131166171;
  public static final int lifemode_tip_finedust_2_11 = 2131166172;
  public static final int lifemode_tip_finedust_2_12 = 2131166173;
  public static final int lifemode_tip_finedust_2_13 = 2131165873;
  public static final int lifemode_tip_finedust_2_14 = 2131166174;
  public static final int lifemode_tip_finedust_2_2 = 2131166175;
  public static final int lifemode_tip_finedust_2_3 = 2131166176;
  public static final int lifemode_tip_finedust_2_4 = 2131165874;
  public static final int lifemode_tip_finedust_2_5 = 2131166177;
  public static final int lifemode_tip_finedust_2_6 = 2131166178;
  public static final int lifemode_tip_finedust_2_7 = 2131166179;
  public static final int lifemode_tip_finedust_2_8 = 2131166180;
  public static final int lifemode_tip_finedust_2_9 = 2131165875;
  public static final int lifemode_tip_finedust_3_1 = 2131165876;
  public static final int lifemode_tip_finedust_3_10 = 2131165877;
  public static final int lifemode_tip_finedust_3_11 = 2131166181;
  public static final int lifemode_tip_finedust_3_12 = 2131166182;
  public static final int lifemode_tip_finedust_3_2 = 2131165878;
  public static final int lifemode_tip_finedust_3_3 = 2131166183;
  public static final int lifemode_tip_finedust_3_4 = 2131165879;
  public static final int lifemode_tip_finedust_3_5 = 2131166184;
  public static final int lifemode_tip_finedust_3_6 = 2131166185;
  public static final int lifemode_tip_finedust_3_7 = 2131166186;
  public static final int lifemode_tip_finedust_3_8 = 2131166187;
  public static final int lifemode_tip_finedust_3_9 = 2131166188;
  public static final int lifemode_tip_finedust_4_1 = 2131166189;
  public static final int lifemode_tip_finedust_4_10 = 2131165880;
  public static final int lifemode_tip_finedust_4_11 = 2131166190;
  public static final int lifemode_tip_finedust_4_12 = 2131166191;
  public static final int lifemode_tip_finedust_4_2 = 2131165881;
  public static final int lifemode_tip_finedust_4_3 = 2131165882;
  public static final int lifemode_tip_finedust_4_4 = 2131166192;
  public static final int lifemode_tip_finedust_4_5 = 2131166193;
  public static final int lifemode_tip_finedust_4_6 = 2131165883;
  public static final int lifemode_tip_finedust_4_7 = 2131166194;
  public static final int lifemode_tip_finedust_4_8 = 2131166195;
  public static final int lifemode_tip_finedust_4_9 = 2131166196;
  /**
   * The humidity series has groups of 12, 14 and 15 entries. Only _2_12, _3_15 and _3_4 are low,
   * at 2131165884, 2131165885 and 2131165886. The rest climb from 2131166197 to 2131166234.
   */
  public static final int lifemode_tip_humidity_1_1 = 2131166197;
  public static final int lifemode_tip_humidity_1_10 = 2131166198;
  public static final int lifemode_tip_humidity_1_11 = 2131166199;
  public static final int lifemode_tip_humidity_1_12 = 2131166200;
  public static final int lifemode_tip_humidity_1_2 = 2131166201;
  public static final int lifemode_tip_humidity_1_3 = 2131166202;
  public static final int lifemode_tip_humidity_1_4 = 2131166203;
  public static final int lifemode_tip_humidity_1_5 = 2131166204;
  public static final int lifemode_tip_humidity_1_6 = 2131166205;
  public static final int lifemode_tip_humidity_1_7 = 2131166206;
  public static final int lifemode_tip_humidity_1_8 = 2131166207;
  public static final int lifemode_tip_humidity_1_9 = 2131166208;
  public static final int lifemode_tip_humidity_2_1 = 2131166209;
  public static final int lifemode_tip_humidity_2_10 = 2131166210;
  public static final int lifemode_tip_humidity_2_11 = 2131166211;
  public static final int lifemode_tip_humidity_2_12 = 2131165884;
  public static final int lifemode_tip_humidity_2_13 = 2131166212;
  public static final int lifemode_tip_humidity_2_14 = 2131166213;
  public static final int lifemode_tip_humidity_2_2 = 2131166214;
  public static final int lifemode_tip_humidity_2_3 = 2131166215;
  public static final int lifemode_tip_humidity_2_4 = 2131166216;
  public static final int lifemode_tip_humidity_2_5 = 2131166217;
  public static final int lifemode_tip_humidity_2_6 = 2131166218;
  public static final int lifemode_tip_humidity_2_7 = 2131166219;
  public static final int lifemode_tip_humidity_2_8 = 2131166220;
  public static final int lifemode_tip_humidity_2_9 = 2131166221;
  public static final int lifemode_tip_humidity_3_1 = 2131166222;
  public static final int lifemode_tip_humidity_3_10 = 2131166223;
  public static final int lifemode_tip_humidity_3_11 = 2131166224;
  public static final int lifemode_tip_humidity_3_12 = 2131166225;
  public static final int lifemode_tip_humidity_3_13 = 2131166226;
  public static final int lifemode_tip_humidity_3_14 = 2131166227;
  public static final int lifemode_tip_humidity_3_15 = 2131165885;
  public static final int lifemode_tip_humidity_3_2 = 2131166228;
  public static final int lifemode_tip_humidity_3_3 = 2131166229;
  public static final int lifemode_tip_humidity_3_4 = 2131165886;
  public static final int lifemode_tip_humidity_3_5 = 2131166230;
  public static final int lifemode_tip_humidity_3_6 = 2131166231;
  public static final int lifemode_tip_humidity_3_7 = 2131166232;
  public static final int lifemode_tip_humidity_3_8 = 2131166233;
  public static final int lifemode_tip_humidity_3_9 = 2131166234;
  /**
   * The leisure series has groups of 13, 15 and 14 entries. Five are low: _1_8, _2_6, _3_10, _3_13
   * and _3_4, at 2131165887 to 2131165891. The others run from 2131166235 to 2131166271.
   */
  public static final int lifemode_tip_leisure_1_1 = 2131166235;
  public static final int lifemode_tip_leisure_1_10 = 2131166236;
  public static final int lifemode_tip_leisure_1_11 = 2131166237;
  public static final int lifemode_tip_leisure_1_12 = 2131166238;
  public static final int lifemode_tip_leisure_1_13 = 2131166239;
  public static final int lifemode_tip_leisure_1_2 = 2131166240;
  public static final int lifemode_tip_leisure_1_3 = 2131166241;
  public static final int lifemode_tip_leisure_1_4 = 2131166242;
  public static final int lifemode_tip_leisure_1_5 = 2131166243;
  public static final int lifemode_tip_leisure_1_6 = 2131166244;
  public static final int lifemode_tip_leisure_1_7 = 2131166245;
  public static final int lifemode_tip_leisure_1_8 = 2131165887;
  public static final int lifemode_tip_leisure_1_9 = 2131166246;
  public static final int lifemode_tip_leisure_2_1 = 2131166247;
  public static final int lifemode_tip_leisure_2_10 = 2131166248;
  public static final int lifemode_tip_leisure_2_11 = 2131166249;
  public static final int lifemode_tip_leisure_2_12 = 2131166250;
  public static final int lifemode_tip_leisure_2_13 = 2131166251;
  public static final int lifemode_tip_leisure_2_14 = 2131166252;
  public static final int lifemode_tip_leisure_2_15 = 2131166253;
  public static final int lifemode_tip_leisure_2_2 = 2131166254;
  public static final int lifemode_tip_leisure_2_3 = 2131166255;
  public static final int lifemode_tip_leisure_2_4 = 2131166256;
  public static final int lifemode_tip_leisure_2_5 = 2131166257;
  public static final int lifemode_tip_leisure_2_6 = 2131165888;
  public static final int lifemode_tip_leisure_2_7 = 2131166258;
  public static final int lifemode_tip_leisure_2_8 = 2131166259;
  public static final int lifemode_tip_leisure_2_9 = 2131166260;
  public static final int lifemode_tip_leisure_3_1 = 2131166261;
  public static final int lifemode_tip_leisure_3_10 = 2131165889;
  public static final int lifemode_tip_leisure_3_11 = 2131166262;
  public static final int lifemode_tip_leisure_3_12 = 2131166263;
  public static final int lifemode_tip_leisure_3_13 = 2131165890;
  public static final int lifemode_tip_leisure_3_14 = 2131166264;
  public static final int lifemode_tip_leisure_3_2 = 2131166265;
  public static final int lifemode_tip_leisure_3_3 = 2131166266;
  public static final int lifemode_tip_leisure_3_4 = 2131165891;
  public static final int lifemode_tip_leisure_3_5 = 2131166267;
  public static final int lifemode_tip_leisure_3_6 = 2131166268;
  public static final int lifemode_tip_leisure_3_7 = 2131166269;
  public static final int lifemode_tip_leisure_3_8 = 2131166270;
  public static final int lifemode_tip_leisure_3_9 = 2131166271;
  /**
   * The pollen series has groups of 12, 15, 16 and 16 entries, 59 in all. Eighteen are low,
   * 2131165892 to 2131165909, more than in any other lifemode_tip_ series. Groups 3 and 4 reach
   * _16, so _3_16 sorts between _3_15 and _3_2.
   */
  public static final int lifemode_tip_pollen_1_1 = 2131166272;
  public static final int lifemode_tip_pollen_1_10 = 2131166273;
  public static final int lifemode_tip_pollen_1_11 = 2131166274;
  public static final int lifemode_tip_pollen_1_12 = 2131166275;
  public static final int lifemode_tip_pollen_1_2 = 2131165892;
  public static final int lifemode_tip_pollen_1_3 = 2131165893;
  public static final int lifemode_tip_pollen_1_4 = 2131166276;
  public static final int lifemode_tip_pollen_1_5 = 2131166277;
  public static final int lifemode_tip_pollen_1_6 = 2131165894;
  public static final int lifemode_tip_pollen_1_7 = 2131166278;
  public static final int lifemode_tip_pollen_1_8 = 2131166279;
  public static final int lifemode_tip_pollen_1_9 = 2131166280;
  public static final int lifemode_tip_pollen_2_1 = 2131166281;
  public static final int lifemode_tip_pollen_2_10 = 2131166282;
  public static final int lifemode_tip_pollen_2_11 = 2131166283;
  public static final int lifemode_tip_pollen_2_12 = 2131165895;
  public static final int lifemode_tip_pollen_2_13 = 2131165896;
  public static final int lifemode_tip_pollen_2_14 = 2131165897;
  public static final int lifemode_tip_pollen_2_15 = 2131165898;
  public static final int lifemode_tip_pollen_2_2 = 2131166284;
  public static final int lifemode_tip_pollen_2_3 = 2131166285;
  public static final int lifemode_tip_pollen_2_4 = 2131166286;
  public static final int lifemode_tip_pollen_2_5 = 2131165899;
  public static final int lifemode_tip_pollen_2_6 = 2131165900;
  public static final int lifemode_tip_pollen_2_7 = 2131166287;
  public static final int lifemode_tip_pollen_2_8 = 2131165901;
  public static final int lifemode_tip_pollen_2_9 = 2131166288;
  public static final int lifemode_tip_pollen_3_1 = 2131166289;
  public static final int lifemode_tip_pollen_3_10 = 2131166290;
  public static final int lifemode_tip_pollen_3_11 = 2131166291;
  public static final int lifemode_tip_pollen_3_12 = 2131165902;
  public static final int lifemode_tip_pollen_3_13 = 2131166292;
  public static final int lifemode_tip_pollen_3_14 = 2131165903;
  public static final int lifemode_tip_pollen_3_15 = 2131166293;
  public static final int lifemode_tip_pollen_3_16 = 2131166294;
  public static final int lifemode_tip_pollen_3_2 = 2131166295;
  public static final int lifemode_tip_pollen_3_3 = 2131166296;
  public static final int lifemode_tip_pollen_3_4 = 2131165904;
  public static final int lifemode_tip_pollen_3_5 = 2131166297;
  public static final int lifemode_tip_pollen_3_6 = 2131166298;
  public static final int lifemode_tip_pollen_3_7 = 2131166299;
  public static final int lifemode_tip_pollen_3_8 = 2131165905;
  public static final int lifemode_tip_pollen_3_9 = 2131166300;
  public static final int lifemode_tip_pollen_4_1 = 2131166301;
  public static final int lifemode_tip_pollen_4_10 = 2131166302;
  public static final int lifemode_tip_pollen_4_11 = 2131166303;
  public static final int lifemode_tip_pollen_4_12 = 2131165906;
  public static final int lifemode_tip_pollen_4_13 = 2131166304;
  public static final int lifemode_tip_pollen_4_14 = 2131165907;
  public static final int lifemode_tip_pollen_4_15 = 2131166305;
  public static final int lifemode_tip_pollen_4_16 = 2131166306;
  public static final int lifemode_tip_pollen_4_2 = 2131166307;
  public static final int lifemode_tip_pollen_4_3 = 2131166308;
  public static final int lifemode_tip_pollen_4_4 = 2131166309;
  public static final int lifemode_tip_pollen_4_5 = 2131165908;
  public static final int lifemode_tip_pollen_4_6 = 2131166310;
  public static final int lifemode_tip_pollen_4_7 = 2131166311;
  public static final int lifemode_tip_pollen_4_8 = 2131165909;
  public static final int lifemode_tip_pollen_4_9 = 2131166312;
  /**
   * The skinhumid series has groups of 14, 15 and 15 entries. Group 1 is entirely high, 2131166313
   * to 2131166326. Seven entries in groups 2 and 3 are low, 2131165910 to 2131165916, beginning
   * with _2_10 and _2_11.
   */
  public static final int lifemode_tip_skinhumid_1_1 = 2131166313;
  public static final int lifemode_tip_skinhumid_1_10 = 2131166314;
  public static final int lifemode_tip_skinhumid_1_11 = 2131166315;
  public static final int lifemode_tip_skinhumid_1_12 = 2131166316;
  public static final int lifemode_tip_skinhumid_1_13 = 2131166317;
  public static final int lifemode_tip_skinhumid_1_14 = 2131166318;
  public static final int lifemode_tip_skinhumid_1_2 = 2131166319;
  public static final int lifemode_tip_skinhumid_1_3 = 2131166320;
  public static final int lifemode_tip_skinhumid_1_4 = 2131166321;
  public static final int lifemode_tip_skinhumid_1_5 = 2131166322;
  public static final int lifemode_tip_skinhumid_1_6 = 2131166323;
  public static final int lifemode_tip_skinhumid_1_7 = 2131166324;
  public static final int lifemode_tip_skinhumid_1_8 = 2131166325;
  public static final int lifemode_tip_skinhumid_1_9 = 2131166326;
  public static final int lifemode_tip_skinhumid_2_1 = 2131166327;
  public static final int lifemode_tip_skinhumid_2_10 = 2131165910;
  public static final int lifemode_tip_skinhumid_2_11 = 2131165911;
  public static final int lifemode_tip_skinhumid_2_12 = 2131166328;
  public static final int lifemode_tip_skinhumid_2_13 = 2131166329;
  public static final int lifemode_tip_skinhumid_2_14 = 2131166330;
  public static final int lifemode_tip_skinhumid_2_15 = 2131166331;
  public static final int lifemode_tip_skinhumid_2_2 = 2131166332;
  public static final int lifemode_tip_skinhumid_2_3 = 2131166333;
  public static final int lifemode_tip_skinhumid_2_4 = 2131166334;
  public static final int lifemode_tip_skinhumid_2_5 = 2131165912;
  public static final int lifemode_tip_skinhumid_2_6 = 2131166335;
  public static final int lifemode_tip_skinhumid_2_7 = 2131165913;
  public static final int lifemode_tip_skinhumid_2_8 = 2131165914;
  public static final int lifemode_tip_skinhumid_2_9 = 2131166336;
  public static final int lifemode_tip_skinhumid_3_1 = 2131166337;
  public static final int lifemode_tip_skinhumid_3_10 = 2131166338;
  public static final int lifemode_tip_skinhumid_3_11 = 2131166339;
  public static final int lifemode_tip_skinhumid_3_12 = 2131166340;
  public static final int lifemode_tip_skinhumid_3_13 = 2131166341;
  public static final int lifemode_tip_skinhumid_3_14 = 2131166342;
  public static final int lifemode_tip_skinhumid_3_15 = 2131166343;
  public static final int lifemode_tip_skinhumid_3_2 = 2131165915;
  public static final int lifemode_tip_skinhumid_3_3 = 2131166344;
  public static final int lifemode_tip_skinhumid_3_4 = 2131166345;
  public static final int lifemode_tip_skinhumid_3_5 = 2131166346;
  public static final int lifemode_tip_skinhumid_3_6 = 2131166347;
  public static final int lifemode_tip_skinhumid_3_7 = 2131166348;
  public static final int lifemode_tip_skinhumid_3_8 = 2131165916;
  public static final int lifemode_tip_skinhumid_3_9 = 2131166349;
  /**
   * The umbrella series has groups of 11, 15 and 15 entries, and all 41 lie in the high run,
   * 2131166350 to 2131166390. Here value = 2131166350 + position, with no low entries breaking the
   * sequence.
   */
  public static final int lifemode_tip_umbrella_1_1 = 2131166350;
  public static final int lifemode_tip_umbrella_1_10 = 2131166351;
  public static final int lifemode_tip_umbrella_1_11 = 2131166352;
  public static final int lifemode_tip_umbrella_1_2 = 2131166353;
  public static final int lifemode_tip_umbrella_1_3 = 2131166354;
  public static final int lifemode_tip_umbrella_1_4 = 2131166355;
  public static final int lifemode_tip_umbrella_1_5 = 2131166356;
  public static final int lifemode_tip_umbrella_1_6 = 2131166357;
  public static final int lifemode_tip_umbrella_1_7 = 2131166358;
  public static final int lifemode_tip_umbrella_1_8 = 2131166359;
  public static final int lifemode_tip_umbrella_1_9 = 2131166360;
  public static final int lifemode_tip_umbrella_2_1 = 2131166361;
  public static final int lifemode_tip_umbrella_2_10 = 2131166362;
  public static final int lifemode_tip_umbrella_2_11 = 2131166363;
  public static final int lifemode_tip_umbrella_2_12 = 2131166364;
  public static final int lifemode_tip_umbrella_2_13 = 2131166365;
  public static final int lifemode_tip_umbrella_2_14 = 2131166366;
  public static final int lifemode_tip_umbrella_2_15 = 2131166367;
  public static final int lifemode_tip_umbrella_2_2 = 2131166368;
  public static final int lifemode_tip_umbrella_2_3 = 2131166369;
  public static final int lifemode_tip_umbrella_2_4 = 2131166370;
  public static final int lifemode_tip_umbrella_2_5 = 2131166371;
  public static final int lifemode_tip_umbrella_2_6 = 2131166372;
  public static final int lifemode_tip_umbrella_2_7 = 2131166373;
  public static final int lifemode_tip_umbrella_2_8 = 2131166374;
  public static final int lifemode_tip_umbrella_2_9 = 2131166375;
  public static final int lifemode_tip_umbrella_3_1 = 2131166376;
  public static final int lifemode_tip_umbrella_3_10 = 2131166377;
  public static final int lifemode_tip_umbrella_3_11 = 2131166378;
  public static final int lifemode_tip_umbrella_3_12 = 2131166379;
  public static final int lifemode_tip_umbrella_3_13 = 2131166380;
  public static final int lifemode_tip_umbrella_3_14 = 2131166381;
  public static final int lifemode_tip_umbrella_3_15 = 2131166382;
  public static final int lifemode_tip_umbrella_3_2 = 2131166383;
  public static final int lifemode_tip_umbrella_3_3 = 2131166384;
  public static final int lifemode_tip_umbrella_3_4 = 2131166385;
  public static final int lifemode_tip_umbrella_3_5 = 2131166386;
  public static final int lifemode_tip_umbrella_3_6 = 2131166387;
  public static final int lifemode_tip_umbrella_3_7 = 2131166388;
  public static final int lifemode_tip_umbrella_3_8 = 2131166389;
  public static final int lifemode_tip_umbrella_3_9 = 2131166390;
  /**
   * The uv series has groups of 12, 15 and 15 entries. Seven are low, 2131165917 to 2131165923:
   * _1_3, _1_6, _2_11, _2_15, _2_5, _3_5 and _3_7. All others lie between 2131166391 and
   * 2131166425.
   */
  public static final int lifemode_tip_uv_1_1 = 2131166391;
  public static final int lifemode_tip_uv_1_10 = 2131166392;
  public static final int lifemode_tip_uv_1_11 = 2131166393;
  public static final int lifemode_tip_uv_1_12 = 2131166394;
  public static final int lifemode_tip_uv_1_2 = 2131166395;
  public static final int lifemode_tip_uv_1_3 = 2131165917;
  public static final int lifemode_tip_uv_1_4 = 2131166396;
  public static final int lifemode_tip_uv_1_5 = 2131166397;
  public static final int lifemode_tip_uv_1_6 = 2131165918;
  public static final int lifemode_tip_uv_1_7 = 2131166398;
  public static final int lifemode_tip_uv_1_8 = 2131166399;
  public static final int lifemode_tip_uv_1_9 = 2131166400;
  public static final int lifemode_tip_uv_2_1 = 2131166401;
  public static final int lifemode_tip_uv_2_10 = 2131166402;
  public static final int lifemode_tip_uv_2_11 = 2131165919;
  public static final int lifemode_tip_uv_2_12 = 2131166403;
  public static final int lifemode_tip_uv_2_13 = 2131166404;
  public static final int lifemode_tip_uv_2_14 = 2131166405;
  public static final int lifemode_tip_uv_2_15 = 2131165920;
  public static final int lifemode_tip_uv_2_2 = 2131166406;
  public static final int lifemode_tip_uv_2_3 = 2131166407;
  public static final int lifemode_tip_uv_2_4 = 2131166408;
  public static final int lifemode_tip_uv_2_5 = 2131165921;
  public static final int lifemode_tip_uv_2_6 = 2131166409;
  public static final int lifemode_tip_uv_2_7 = 2131166410;
  public static final int lifemode_tip_uv_2_8 = 2131166411;
  public static final int lifemode_tip_uv_2_9 = 2131166412;
  public static final int lifemode_tip_uv_3_1 = 2131166413;
  public static final int lifemode_tip_uv_3_10 = 2131166414;
  public static final int lifemode_tip_uv_3_11 = 2131166415;
  public static final int lifemode_tip_uv_3_12 = 2131166416;
  public static final int lifemode_tip_uv_3_13 = 2131166417;
  public static final int lifemode_tip_uv_3_14 = 2131166418;
  public static final int lifemode_tip_uv_3_15 = 2131166419;
  public static final int lifemode_tip_uv_3_2 = 2131166420;
  public static final int lifemode_tip_uv_3_3 = 2131166421;
  public static final int lifemode_tip_uv_3_4 = 2131166422;
  public static final int lifemode_tip_uv_3_5 = 2131165922;
  public static final int lifemode_tip_uv_3_6 = 2131166423;
  public static final int lifemode_tip_uv_3_7 = 2131165923;
  public static final int lifemode_tip_uv_3_8 = 2131166424;
  public static final int lifemode_tip_uv_3_9 = 2131166425;
  /**
   * The yellowdust series has groups of 13, 10, 13 and 11 entries. Twelve are low, 2131165924 to
   * 2131165935, ending with _4_9. The high entries finish at _4_8 with 2131166460, which is the
   * top of the high lifemode_tip_ run.
   */
  public static final int lifemode_tip_yellowdust_1_1 = 2131166426;
  public static final int lifemode_tip_yellowdust_1_10 = 2131166427;
  public static final int lifemode_tip_yellowdust_1_11 = 2131166428;
  public static final int lifemode_tip_yellowdust_1_12 = 2131166429;
  public static final int lifemode_tip_yellowdust_1_13 = 2131166430;
  public static final int lifemode_tip_yellowdust_1_2 = 2131166431;
  public static final int lifemode_tip_yellowdust_1_3 = 2131165924;
  public static final int lifemode_tip_yellowdust_1_4 = 2131165925;
  public static final int lifemode_tip_yellowdust_1_5 = 2131166432;
  public static final int lifemode_tip_yellowdust_1_6 = 2131166433;
  public static final int lifemode_tip_yellowdust_1_7 = 2131165926;
  public static final int lifemode_tip_yellowdust_1_8 = 2131166434;
  public static final int lifemode_tip_yellowdust_1_9 = 2131166435;
  public static final int lifemode_tip_yellowdust_2_1 = 2131166436;
  public static final int lifemode_tip_yellowdust_2_10 = 2131165927;
  public static final int lifemode_tip_yellowdust_2_2 = 2131166437;
  public static final int lifemode_tip_yellowdust_2_3 = 2131166438;
  public static final int lifemode_tip_yellowdust_2_4 = 2131165928;
  public static final int lifemode_tip_yellowdust_2_5 = 2131166439;
  public static final int lifemode_tip_yellowdust_2_6 = 2131166440;
  public static final int lifemode_tip_yellowdust_2_7 = 2131166441;
  public static final int lifemode_tip_yellowdust_2_8 = 2131166442;
  public static final int lifemode_tip_yellowdust_2_9 = 2131166443;
  public static final int lifemode_tip_yellowdust_3_1 = 2131165929;
  public static final int lifemode_tip_yellowdust_3_10 = 2131166444;
  public static final int lifemode_tip_yellowdust_3_11 = 2131165930;
  public static final int lifemode_tip_yellowdust_3_12 = 2131166445;
  public static final int lifemode_tip_yellowdust_3_13 = 2131166446;
  public static final int lifemode_tip_yellowdust_3_2 = 2131165931;
  public static final int lifemode_tip_yellowdust_3_3 = 2131166447;
  public static final int lifemode_tip_yellowdust_3_4 = 2131166448;
  public static final int lifemode_tip_yellowdust_3_5 = 2131166449;
  public static final int lifemode_tip_yellowdust_3_6 = 2131165932;
  public static final int lifemode_tip_yellowdust_3_7 = 2131166450;
  public static final int lifemode_tip_yellowdust_3_8 = 2131166451;
  public static final int lifemode_tip_yellowdust_3_9 = 2131166452;
  public static final int lifemode_tip_yellowdust_4_1 = 2131166453;
  public static final int lifemode_tip_yellowdust_4_10 = 2131166454;
  public static final int lifemode_tip_yellowdust_4_11 = 2131166455;
  public static final int lifemode_tip_yellowdust_4_2 = 2131165933;
  public static final int lifemode_tip_yellowdust_4_3 = 2131165934;
  public static final int lifemode_tip_yellowdust_4_4 = 2131166456;
  public static final int lifemode_tip_yellowdust_4_5 = 2131166457;
  public static final int lifemode_tip_yellowdust_4_6 = 2131166458;
  public static final int lifemode_tip_yellowdust_4_7 = 2131166459;
  public static final int lifemode_tip_yellowdust_4_8 = 2131166460;
  public static final int lifemode_tip_yellowdust_4_9 = 2131165935;
  /**
   * lifemode_uv_info_text and lifemode_wind_chill_text take 2131165936 and 2131165937, directly
   * after the last low yellowdust value. location_gps_not_found continues at 2131165938, so the
   * low run crosses from lifemode_ into location_ unbroken.
   */
  public static final int lifemode_uv_info_text = 2131165936;
  public static final int lifemode_wind_chill_text = 2131165937;
  public static final int location_gps_not_found = 2131165938;
  /**
   * _dialogtext and _dialogtext_tablet are 2131166052 and 2131166053, while _dialogtitle, right
   * after them by name, is 2131165939. location_searching and location_will_be_delete then
   * continue the low run at 2131165940 and 2131165941.
   */
  public static final int location_masterswitch_dialogtext = 2131166052;
  public static final int location_masterswitch_dialogtext_tablet = 2131166053;
  public static final int location_masterswitch_dialogtitle = 2131165939;
  public static final int location_searching = 2131165940;
  public static final int location_will_be_delete = 2131165941;
  public static final int me = 2131165942;
  /**
   * Most menu_ fields run 2131165943 to 2131165957 in name order. _preferences, _prod_server_mode
   * and _stg_server_mode are the exceptions at 2131166509, 2131166510 and 2131166511. In value
   * order, _refresh (2131165952) therefore follows _manage_primary_contacts (2131165951) directly.
   */
  public static final int menu_about_index = 2131165943;
  public static final int menu_add_location = 2131165944;
  public static final int menu_disable_geo_lookout = 2131165945;
  public static final int menu_disable_popup_window_text = 2131165946;
  public static final int menu_emergency_mode = 2131165947;
  public static final int menu_enable_geo_lookout = 2131165948;
  public static final int menu_help = 2131165949;
  public static final int menu_manage_emergency_contacts = 2131165950;
  public static final int menu_manage_primary_contacts = 2131165951;
  public static final int menu_preferences = 2131166509;
  public static final int menu_prod_server_mode = 2131166510;
  public static final int menu_refresh = 2131165952;
  public static final int menu_refresh_time = 2131165953;
  public static final int menu_refresh_time_none = 2131165954;
  public static final int menu_service_coverage = 2131165955;
  public static final int menu_share = 2131165956;
  public static final int menu_stg_server_mode = 2131166511;
  public static final int menu_test_mode = 2131165957;
  /**
   * message_is_not_available and message_is_updated (2131166512 and 2131166513) and the three
   * mobile_link_ fields (2131166514 to 2131166516) form one consecutive high stretch. more_info
   * below is back in the low run at 2131165958.
   */
  public static final int message_is_not_available = 2131166512;
  public static final int message_is_updated = 2131166513;
  public static final int mobile_link_TWC = 2131166514;
  public static final int mobile_link_WEATHERNEWS = 2131166515;
  public static final int mobile_link_WEATHERNEWS_JP = 2131166516;
  public static final int more_info = 2131165958;
  public static final int name = 2131165959;
  public static final int network_error_occurred = 2131165960;
  public static final int network_or_server_error_occurred = 2131165961;
  public static final int next = 2131165962;
  public static final int no_disaster_description = 2131165963;
  public static final int no_disaster_title = 2131165964;
  public static final int no_tips_for_this_alert = 2131165965;
  public static final int not_supported_Languages_title = 2131165966;
  public static final int not_supported_languages_dialog = 2131165967;
  /**
   * notification_canceled and ok hold 2131166517 and 2131166518, and permission_rationale
   * continues at 2131166519. open_source_licenses, listed between them, holds 2131165968 in the
   * low run.
   */
  public static final int notification_canceled = 2131166517;
  public static final int ok = 2131166518;
  public static final int open_source_licenses = 2131165968;
  public static final int permission_rationale = 2131166519;
  /**
   * The first six safetycare_ fields run 2131165969 to 2131165974 in name order. Later safetycare_
   * fields fall into all three ranges, so the prefix does not mark a contiguous range.
   */
  public static final int safetycare_disaster_alert_noti_desc = 2131165969;
  public static final int safetycare_disaster_alert_noti_title = 2131165970;
  public static final int safetycare_disaster_alert_summary = 2131165971;
  public static final int safetycare_disaster_alert_title = 2131165972;
  public static final int safetycare_geoinfo_summary = 2131165973;
  public static final int safetycare_geolookout_title = 2131165974;
  /**
   * agree_check1 to agree_check3 hold 2131166520 to 2131166522, and the CHN_ variants continue at
   * 2131166523 to 2131166525. The CHN_ numbering starts at _1_2, and no _1_1 field exists.
   */
  public static final int safetycare_geonews_agree_check1 = 2131166520;
  public static final int safetycare_geonews_agree_check2 = 2131166521;
  public static final int safetycare_geonews_agree_check3 = 2131166522;
  public static final int safetycare_geonews_agree_check_CHN_1_2 = 2131166523;
  public static final int safetycare_geonews_agree_check_CHN_1_3 = 2131166524;
  public static final int safetycare_geonews_agree_check_CHN_1_4 = 2131166525;
  /**
   * This field holds the smallest value in the table. Subtracting it gives small non-negative
   * offsets, for example 2131166576 - 2131165184 = 1392. Adding two of these constants overflows
   * int instead: 2131165185 + 2131165186 = 4262330371, which wraps to -32636925. Arithmetic on
   * them needs long or must be avoided.
   */
  public static final int safetycare_geonews_disclaimer = 2131165184;
  /**
   * The disclaimer1 fields sit in three ranges: _CHN is 2131166526, _JPN is 2131166461, and the
   * lowercase _jpn_desc and _jpn_title are 2131166054 and 2131166055. Uppercase JPN sorts before
   * lowercase jpn. A disclaimer3_CHN field does not exist, although numbers 1 and 2 have one.
   */
  public static final int safetycare_geonews_disclaimer1_CHN = 2131166526;
  public static final int safetycare_geonews_disclaimer1_JPN = 2131166461;
  public static final int safetycare_geonews_disclaimer1_jpn_desc = 2131166054;
  public static final int safetycare_geonews_disclaimer1_jpn_title = 2131166055;
  public static final int safetycare_geonews_disclaimer2_CHN = 2131166527;
  public static final int safetycare_geonews_disclaimer2_JPN = 2131166462;
  public static final int safetycare_geonews_disclaimer2_jpn_desc = 2131166056;
  public static final int safetycare_geonews_disclaimer2_jpn_title = 2131166057;
  public static final int safetycare_geonews_disclaimer3_JPN = 2131166463;
  public static final int safetycare_geonews_disclaimer3_jpn_desc = 2131166058;
  public static final int safetycare_geonews_disclaimer3_jpn_title = 2131166059;
  /**
   * At 2131166050, this is the smallest value above the low run, which ends at 2131166049.
   * safetycare_terms_and_conditions_checkbox_text_usa takes the next value, 2131166051.
   */
  public static final int safetycare_geonews_disclaimer_usa = 2131166050;
  /**
   * The nine geolife_kor_desc fields, the nine kor_desc fields and the twelve tips_url_for_korea_
   * fields share one unbroken stretch of 30 values, 2131166464 to 2131166493, in name order. The
   * stretch ends just below STR_Deregister_Fail at 2131166494.
   */
  public static final int safetycare_geonews_geolife_kor_desc1 = 2131166464;
  public static final int safetycare_geonews_geolife_kor_desc2 = 2131166465;
  public static final int safetycare_geonews_geolife_kor_desc3 = 2131166466;
  public static final int safetycare_geonews_geolife_kor_desc4 = 2131166467;
  public static final int safetycare_geonews_geolife_kor_desc5 = 2131166468;
  public static final int safetycare_geonews_geolife_kor_desc6 = 2131166469;
  public static final int safetycare_geonews_geolife_kor_desc7 = 2131166470;
  public static final int safetycare_geonews_geolife_kor_desc8 = 2131166471;
  public static final int safetycare_geonews_geolife_kor_desc9 = 2131166472;
  public static final int safetycare_geonews_kor_desc1 = 2131166473;
  public static final int safetycare_geonews_kor_desc2 = 2131166474;
  public static final int safetycare_geonews_kor_desc3 = 2131166475;
  public static final int safetycare_geonews_kor_desc4 = 2131166476;
  public static final int safetycare_geonews_kor_desc5 = 2131166477;
  public static final int safetycare_geonews_kor_desc6 = 2131166478;
  public static final int safetycare_geonews_kor_desc7 = 2131166479;
  public static final int safetycare_geonews_kor_desc8 = 2131166480;
  public static final int safetycare_geonews_kor_desc9 = 2131166481;
  /**
   * The popup disclaimer text and title hold 2131165975 and 2131165976.
   * safetycare_geonews_popup_summary holds 2131166060, closing the run of jpn disclaimer fields
   * that starts at 2131166054.
   */
  public static final int safetycare_geonews_popup_disclaimer_text = 2131165975;
  public static final int safetycare_geonews_popup_disclaimer_title = 2131165976;
  public static final int safetycare_geonews_popup_summary = 2131166060;
  public static final int safetycare_no_sim = 2131165977;
  public static final int safetycare_terms_and_conditions_checkbox_text = 2131165978;
  public static final int safetycare_terms_and_conditions_checkbox_text_usa = 2131166051;
  public static final int save = 2131165979;
  public static final int save_location = 2131165980;
  public static final int search = 2131165981;
  public static final int seoul = 2131165982;
  public static final int shortcut_name_jp = 2131165983;
  public static final int status_warning = 2131165984;
  public static final int status_watch = 2131165985;
  /**
   * stms_appgroup holds 2131166528 and continues the high run from disclaimer2_CHN at 2131166527.
   * stms_version sits in the low run at 2131165986, right after status_watch at 2131165985.
   */
  public static final int stms_appgroup = 2131166528;
  public static final int stms_version = 2131165986;
  /**
   * string_israel and string_jerusalem hold 2131166529 and 2131166530. The two string_ fields
   * after them stay low at 2131165987 and 2131165988.
   */
  public static final int string_israel = 2131166529;
  public static final int string_jerusalem = 2131166530;
  public static final int string_lifemode_db_refreshing = 2131165987;
  public static final int string_software_update_available = 2131165988;
  /**
   * _only_english is 2131165989 and _only_korean is 2131166531. Each variant must be named
   * explicitly, because the two sit 542 apart.
   */
  public static final int support_language_only_english = 2131165989;
  public static final int support_language_only_korean = 2131166531;
  /**
   * Among the talkback_ fields, _TWC and _default_location are high at 2131166532 and 2131166533.
   * _WN, _dashboard and _emergency_mode are low at 2131165990, 2131165991 and 2131165992.
   */
  public static final int talkback_TWC = 2131166532;
  public static final int talkback_WN = 2131165990;
  public static final int talkback_dashboard = 2131165991;
  public static final int talkback_default_location = 2131166533;
  public static final int talkback_emergency_mode = 2131165992;
  public static final int tap_to_assign_contact = 2131165993;
  public static final int this_region_is_okay = 2131165994;
  /**
   * The bare tips field holds 2131165995. The other tips_ fields split into two ranges: 19 low
   * ones run from _dense_fog at 2131165996 to _thick_fog at 2131166014, and 21 high ones run from
   * _air_pollution at 2131166534 to _wildfire at 2131166575.
   */
  public static final int tips = 2131165995;
  public static final int tips_air_pollution = 2131166534;
  public static final int tips_ash_fall = 2131166535;
  public static final int tips_avalanche = 2131166536;
  public static final int tips_dense_fog = 2131165996;
  public static final int tips_drought = 2131165997;
  public static final int tips_dry = 2131165998;
  public static final int tips_dust_storm = 2131166537;
  public static final int tips_earthquake = 2131166538;
  public static final int tips_excessive_heat = 2131166539;
  public static final int tips_extreme_cold = 2131166540;
  public static final int tips_extreme_wind = 2131166541;
  public static final int tips_flood = 2131166542;
  public static final int tips_freezing = 2131165999;
  public static final int tips_frost = 2131166000;
  public static final int tips_gale = 2131166543;
  public static final int tips_hail = 2131166001;
  public static final int tips_haze = 2131166002;
  public static final int tips_heavy_rain = 2131166003;
  public static final int tips_heavy_snow = 2131166004;
  public static final int tips_high_seas = 2131166005;
  public static final int tips_high_wind = 2131166544;
  public static final int tips_hurricane = 2131166545;
  public static final int tips_multi = 2131166006;
  public static final int tips_ozone = 2131166546;
  public static final int tips_rainstorm = 2131166007;
  public static final int tips_road_icing = 2131166008;
  public static final int tips_sand_storm = 2131166009;
  public static final int tips_snow_accretion = 2131166010;
  public static final int tips_snow_melting = 2131166011;
  public static final int tips_snowstorm = 2131166012;
  public static final int tips_storm = 2131166547;
  public static final int tips_storm_surge = 2131166013;
  public static final int tips_thick_fog = 2131166014;
  public static final int tips_thunderstorm = 2131166548;
  public static final int tips_tornado = 2131166549;
  public static final int tips_tropical_storm = 2131166550;
  public static final int tips_tsunami = 2131166551;
  public static final int tips_typhoon = 2131166552;
  /**
   * Leaving aside the for_japan and for_korea names, the 23 tips_url_ fields fill 2131166015 to
   * 2131166037 in name order. The low run then continues to tips_wind_storm at 2131166038.
   */
  public static final int tips_url_air_pollution = 2131166015;
  public static final int tips_url_ashfall = 2131166016;
  public static final int tips_url_avalanche = 2131166017;
  public static final int tips_url_dust_storm = 2131166018;
  public static final int tips_url_earthquake = 2131166019;
  public static final int tips_url_excessive_heat = 2131166020;
  public static final int tips_url_extream_cold = 2131166021;
  public static final int tips_url_extreme_wind = 2131166022;
  public static final int tips_url_flood = 2131166023;
  /**
   * The 21 tips_url_for_japan_ fields hold 2131166553 to 2131166573. They continue the high tips_
   * run that ends at tips_typhoon (2131166552) and lead into tips_volcano at 2131166574.
   */
  public static final int tips_url_for_japan_avalanche = 2131166553;
  public static final int tips_url_for_japan_dry = 2131166554;
  public static final int tips_url_for_japan_earthquake = 2131166555;
  public static final int tips_url_for_japan_extreme_cold = 2131166556;
  public static final int tips_url_for_japan_extreme_wind = 2131166557;
  public static final int tips_url_for_japan_flood = 2131166558;
  public static final int tips_url_for_japan_freezing = 2131166559;
  public static final int tips_url_for_japan_frost = 2131166560;
  public static final int tips_url_for_japan_heavy_rain = 2131166561;
  public static final int tips_url_for_japan_heavy_snow = 2131166562;
  public static final int tips_url_for_japan_high_seas = 2131166563;
  public static final int tips_url_for_japan_snow_accretion = 2131166564;
  public static final int tips_url_for_japan_snow_ice = 2131166565;
  public static final int tips_url_for_japan_snow_melting = 2131166566;
  public static final int tips_url_for_japan_storm_surge = 2131166567;
  public static final int tips_url_for_japan_thick_fog = 2131166568;
  public static final int tips_url_for_japan_thunderstorm = 2131166569;
  public static final int tips_url_for_japan_tsunami = 2131166570;
  public static final int tips_url_for_japan_typhoon = 2131166571;
  public static final int tips_url_for_japan_wind_storm = 2131166572;
  public static final int tips_url_for_japan_winter_storm = 2131166573;
  /**
   * These tips_url_for_korea_ fields sort after the japan ones by name, but by value they come
   * earlier, 2131166482 to 2131166493. That is 71 to 82 below the first japan value.
   */
  public static final int tips_url_for_korea_dry = 2131166482;
  public static final int tips_url_for_korea_dust_storm = 2131166483;
  public static final int tips_url_for_korea_earthquake = 2131166484;
  public static final int tips_url_for_korea_extreme_cold = 2131166485;
  public static final int tips_url_for_korea_extreme_heat = 2131166486;
  public static final int tips_url_for_korea_extreme_wind = 2131166487;
  public static final int tips_url_for_korea_heavy_rain = 2131166488;
  public static final int tips_url_for_korea_heavy_snow = 2131166489;
  public static final int tips_url_for_korea_high_seas = 2131166490;
  public static final int tips_url_for_korea_thunderstorm = 2131166491;
  public static final int tips_url_for_korea_tsunami = 2131166492;
  public static final int tips_url_for_korea_typhoon = 2131166493;
  /**
   * tips_url_gale resumes the low run at 2131166024, right after tips_url_flood at 2131166023. The
   * 33 for_japan and for_korea fields listed between those two are skipped by that run.
   */
  public static final int tips_url_gale = 2131166024;
  public static final int tips_url_high_wind = 2131166025;
  public static final int tips_url_hurricane = 2131166026;
  public static final int tips_url_ozone = 2131166027;
  public static final int tips_url_snow_ice = 2131166028;
  public static final int tips_url_strom = 2131166029;
  public static final int tips_url_thunderstorm = 2131166030;
  public static final int tips_url_tornado = 2131166031;
  public static final int tips_url_tropical_storm = 2131166032;
  public static final int tips_url_tsunami = 2131166033;
  public static final int tips_url_typhoon = 2131166034;
  public static final int tips_url_volcano = 2131166035;
  public static final int tips_url_wildfire = 2131166036;
  public static final int tips_url_winter_storm = 2131166037;
  /**
   * tips_volcano and tips_wildfire hold 2131166574 and 2131166575, directly after
   * tips_url_for_japan_winter_storm at 2131166573. tips_wind_storm, right after them by name,
   * returns to the low run.
   */
  public static final int tips_volcano = 2131166574;
  public static final int tips_wildfire = 2131166575;
  public static final int tips_wind_storm = 2131166038;
  /**
   * At 2131166576, this field holds the largest value in the table. The value equals the smallest,
   * 2131165184, plus 1392.
   */
  public static final int to_open_go_to_setting_to_get_permission = 2131166576;
  /**
   * The last eleven fields except to_open_go_to_setting_to_get_permission form the top of the low
   * run, from ulleungdo at 2131166039 to widget_you_are_safe at 2131166049. The six widget_ fields
   * take its final six values, 2131166044 to 2131166049.
   */
  public static final int ulleungdo = 2131166039;
  public static final int unable_to_find_your_location_toast = 2131166040;
  public static final int up_to_characters_available = 2131166041;
  public static final int update_time_items = 2131166042;
  public static final int waiting_for_server = 2131166043;
  public static final int widget_enabling = 2131166044;
  public static final int widget_geo_lookout = 2131166045;
  public static final int widget_magnitude = 2131166046;
  public static final int widget_reported_on = 2131166047;
  public static final int widget_tap_to_get_started = 2131166048;
  public static final int widget_you_are_safe = 2131166049;
}
