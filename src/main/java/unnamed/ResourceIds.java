/*
 * A flat table of named int constants with no behaviour. An entry's index in name order is its
 * value minus 0x7f020000; for example, safety is 0x7f020055, which is index 85. Related names sit
 * in runs, such as hazard icons, numbered frames and base/dim pairs, and any arithmetic between
 * two values depends on its run staying unbroken. Code that stores raw numbers instead of
 * referring to the names gets out of step whenever the table changes.
 */
package unnamed;

/**
 * Holds one int constant per name. All share the upper half 0x7f02, and the lower 16 bits count up
 * by one in the sorted order of the names. For example, the first entry is 0x7f020000 (index 0)
 * and the last is 0x7f0201c1 (index 0x1c1 = 449), so the 450 names have 450 distinct, consecutive
 * values. Inserting or removing a name shifts the value of every name that sorts after it.
 */
public final class ResourceIds {
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it, and it can serve as a switch case label. If these numbers change, every class that uses
     * them must be recompiled, or it keeps the old values. The top byte 0x7f is below 0x80, so all
     * values are positive and none is zero.
     */
    public static final int ab_warning=0x7f020000;
    /**
     * A name that is a prefix of another sorts first, so ab_warning takes index 0 and its _focus
     * and _press forms take 1 and 2.
     */
    public static final int ab_warning_focus=0x7f020001;
    public static final int ab_warning_press=0x7f020002;
    /**
     * ab_watch comes after every ab_warning name because at the fourth letter 'r' sorts before
     * 't'.
     */
    public static final int ab_watch=0x7f020003;
    public static final int ab_watch_focus=0x7f020004;
    public static final int ab_watch_press=0x7f020005;
    /**
     * action_bar_icon sorts before actionbar_ic_share because '_' (0x5F) comes before every
     * lowercase letter (0x61 and up). For the same reason, action_bar_icon_menu_jpn at 0x07 stays
     * ahead of actionbar_ic_share at 0x08.
     */
    public static final int action_bar_icon=0x7f020006;
    public static final int action_bar_icon_menu_jpn=0x7f020007;
    public static final int actionbar_ic_share=0x7f020008;
    public static final int animation_blank=0x7f020009;
    /**
     * The three contact_ names take hex 0a, 0b and 0c, which are indexes 10, 11 and 12.
     */
    public static final int contact_list_focused_holo_light=0x7f02000a;
    public static final int contact_list_pressed_holo_light=0x7f02000b;
    public static final int contact_selector=0x7f02000c;
    public static final int dashboard_cp=0x7f02000d;
    public static final int direction=0x7f02000e;
    /**
     * The low digits are hex, so drawer_shadow at 0x0f (15) is followed by 0x10 (16), not by a
     * decimal 16. Do not read these values as decimal numbers.
     */
    public static final int drawer_shadow=0x7f02000f;
    public static final int emergency_dialog_pupup_image=0x7f020010;
    public static final int garget_preview_image_safety=0x7f020011;
    public static final int geo_life_expander_close=0x7f020012;
    public static final int geo_life_expander_open=0x7f020013;
    public static final int geo_life_ic_refresh=0x7f020014;
    public static final int geo_life_round_bg=0x7f020015;
    public static final int geo_life_round_dim=0x7f020016;
    public static final int geo_life_round_normal=0x7f020017;
    public static final int geo_life_round_warning=0x7f020018;
    public static final int geo_life_round_watch=0x7f020019;
    /**
     * A base name and its _focus form are adjacent, 0x1a and 0x1b.
     */
    public static final int home_menu_page_navi=0x7f02001a;
    public static final int home_menu_page_navi_focus=0x7f02001b;
    public static final int ic_contact_picture_180_holo=0x7f02001c;
    public static final int ic_pin_add_location=0x7f02001d;
    public static final int ic_pin_disaster=0x7f02001e;
    public static final int ic_pin_location=0x7f02001f;
    /**
     * ic_pin_traking is a prefix of ic_pin_traking_02, so the shorter name takes 0x20 and the
     * longer one 0x21.
     */
    public static final int ic_pin_traking=0x7f020020;
    public static final int ic_pin_traking_02=0x7f020021;
    public static final int ico_handler=0x7f020022;
    public static final int ico_settings_more_open=0x7f020023;
    /**
     * This is index 0x24 (36), the last name before the map_ic_ hazard groups, which begin at 0x25
     * (37).
     */
    public static final int lifemode_widget_arrow_selector=0x7f020024;
    /**
     * The seventeen map_ic_warning_* names and the seventeen map_ic_watch_* names list the same
     * hazards in the same order. So each watch value is its warning value plus 0x11 (17). For
     * example, air_pollution is 0x7f020025 and 0x7f020036, and wildfire is 0x7f020035 and
     * 0x7f020046. A hazard added to only one of the two groups breaks this fixed offset.
     */
    public static final int map_ic_warning_air_pollution=0x7f020025;
    public static final int map_ic_warning_avalanche=0x7f020026;
    public static final int map_ic_warning_drought=0x7f020027;
    public static final int map_ic_warning_earthquake=0x7f020028;
    public static final int map_ic_warning_excessive_heat=0x7f020029;
    public static final int map_ic_warning_extreme_cold=0x7f02002a;
    public static final int map_ic_warning_extreme_wind=0x7f02002b;
    public static final int map_ic_warning_flood=0x7f02002c;
    /**
     * heavy_rain is the ninth warning hazard, so its value is 0x25 + 8 = 0x2d.
     */
    public static final int map_ic_warning_heavy_rain=0x7f02002d;
    public static final int map_ic_warning_heavy_snow=0x7f02002e;
    public static final int map_ic_warning_high_seas=0x7f02002f;
    public static final int map_ic_warning_icing=0x7f020030;
    public static final int map_ic_warning_severe_thunderstorm=0x7f020031;
    public static final int map_ic_warning_tsunami=0x7f020032;
    public static final int map_ic_warning_typhoon=0x7f020033;
    public static final int map_ic_warning_volcano=0x7f020034;
    /**
     * wildfire is the seventeenth and last warning hazard: 0x25 + 16 = 0x35.
     */
    public static final int map_ic_warning_wildfire=0x7f020035;
    /**
     * The watch group begins one above warning wildfire, at 0x36. As another check of the fixed
     * offset, warning flood 0x2c plus 0x11 gives 0x3d, which is watch flood.
     */
    public static final int map_ic_watch_air_pollution=0x7f020036;
    public static final int map_ic_watch_avalanche=0x7f020037;
    public static final int map_ic_watch_drought=0x7f020038;
    public static final int map_ic_watch_earthquake=0x7f020039;
    public static final int map_ic_watch_excessive_heat=0x7f02003a;
    public static final int map_ic_watch_extreme_cold=0x7f02003b;
    public static final int map_ic_watch_extreme_wind=0x7f02003c;
    public static final int map_ic_watch_flood=0x7f02003d;
    public static final int map_ic_watch_heavy_rain=0x7f02003e;
    public static final int map_ic_watch_heavy_snow=0x7f02003f;
    public static final int map_ic_watch_high_seas=0x7f020040;
    public static final int map_ic_watch_icing=0x7f020041;
    public static final int map_ic_watch_severe_thunderstorm=0x7f020042;
    public static final int map_ic_watch_tsunami=0x7f020043;
    public static final int map_ic_watch_typhoon=0x7f020044;
    public static final int map_ic_watch_volcano=0x7f020045;
    /**
     * The watch group ends at 0x46 (70), so the 34 hazard entries together fill 0x25 to 0x46.
     */
    public static final int map_ic_watch_wildfire=0x7f020046;
    /**
     * minus_ follows map_ because 'a' sorts before 'i' at the second letter.
     */
    public static final int minus_button_selector=0x7f020047;
    public static final int multi_point_access_ic_location=0x7f020048;
    /**
     * not_selected sorts ahead of selected ('n' before 's'), so the two navi_circle names run in
     * the opposite order from their on/off meaning.
     */
    public static final int navi_circle_not_selected=0x7f020049;
    public static final int navi_circle_selected=0x7f02004a;
    public static final int no_item_bg_light=0x7f02004b;
    public static final int no_text_safety=0x7f02004c;
    public static final int preview_widget_geo_life_transparent=0x7f02004d;
    public static final int preview_widget_safety=0x7f02004e;
    public static final int preview_widget_safety_transparent=0x7f02004f;
    /**
     * The five ripple_ names fill 0x50 to 0x54 in name order.
     */
    public static final int ripple_bottom_btn=0x7f020050;
    public static final int ripple_liferefresh_btn=0x7f020051;
    public static final int ripple_list_textview=0x7f020052;
    public static final int ripple_rectangle_list_item=0x7f020053;
    public static final int ripple_tab_watch=0x7f020054;
    /**
     * The bare name safety is a prefix of every safety_ name, so it comes first at 0x55. The
     * safety_ names that follow fill 0x56 to 0x159, which is 260 entries and more than half the
     * table.
     */
    public static final int safety=0x7f020055;
    public static final int safety_action_bar_warning_selector=0x7f020056;
    public static final int safety_action_bar_watch_selector=0x7f020057;
    /**
     * Within emergency buttons, "call" sorts before "msg", and "msg_icon" before "msg_icon_att",
     * so the _att form is one above the plain one.
     */
    public static final int safety_btn_emergency_call_icon_zero=0x7f020058;
    public static final int safety_btn_emergency_msg_icon=0x7f020059;
    public static final int safety_btn_emergency_msg_icon_att=0x7f02005a;
    public static final int safety_btn_emergency_share_icon=0x7f02005b;
    public static final int safety_btn_warning_arrow_normal=0x7f02005c;
    public static final int safety_btn_watch_arrow_normal=0x7f02005d;
    /**
     * The two cocktailbar selectors are adjacent, 0x5e and 0x5f, because "appicon" sorts before
     * "refresh".
     */
    public static final int safety_cocktailbar_appicon_selector=0x7f02005e;
    public static final int safety_cocktailbar_refresh_btn_selector=0x7f02005f;
    public static final int safety_dashboard_line=0x7f020060;
    public static final int safety_dashboard_list_selector=0x7f020061;
    public static final int safety_dashboard_rogo_the_weather_channel=0x7f020062;
    /**
     * The dashboard names end at 0x63, which leaves 0x64 for the dummy entry below.
     */
    public static final int safety_dashboard_state_bg=0x7f020063;
    /**
     * The dummy entry sorts before the numbered frames, so it takes index 0x64 and the warning
     * frames start right after it at 0x65.
     */
    public static final int safety_disaster_spot_dummy=0x7f020064;
    /**
     * The frame numbers have four digits with leading zeros, so sorting by name matches sorting by
     * number. Without the zeros, 0010 would sort ahead of 0002. Warning frames 0001 to 0030 hold
     * the unbroken run 0x7f020065 to 0x7f020082, so frame n has value 0x7f020065 + (n - 1). For
     * example, frame 10 is 0x7f02006e. A new name that sorts inside this run would split it.
     */
    public static final int safety_disaster_spot_warning0001=0x7f020065;
    public static final int safety_disaster_spot_warning0002=0x7f020066;
    public static final int safety_disaster_spot_warning0003=0x7f020067;
    public static final int safety_disaster_spot_warning0004=0x7f020068;
    public static final int safety_disaster_spot_warning0005=0x7f020069;
    public static final int safety_disaster_spot_warning0006=0x7f02006a;
    public static final int safety_disaster_spot_warning0007=0x7f02006b;
    public static final int safety_disaster_spot_warning0008=0x7f02006c;
    public static final int safety_disaster_spot_warning0009=0x7f02006d;
    public static final int safety_disaster_spot_warning0010=0x7f02006e;
    public static final int safety_disaster_spot_warning0011=0x7f02006f;
    public static final int safety_disaster_spot_warning0012=0x7f020070;
    public static final int safety_disaster_spot_warning0013=0x7f020071;
    public static final int safety_disaster_spot_warning0014=0x7f020072;
    public static final int safety_disaster_spot_warning0015=0x7f020073;
    /**
     * Warning frame 16 is 0x7f020065 + 15 = 0x7f020074.
     */
    public static final int safety_disaster_spot_warning0016=0x7f020074;
    public static final int safety_disaster_spot_warning0017=0x7f020075;
    public static final int safety_disaster_spot_warning0018=0x7f020076;
    public static final int safety_disaster_spot_warning0019=0x7f020077;
    public static final int safety_disaster_spot_warning0020=0x7f020078;
    /**
     * Warning frame 21 is 0x7f020065 + 20 = 0x7f020079.
     */
    public static final int safety_disaster_spot_warning0021=0x7f020079;
    public static final int safety_disaster_spot_warning0022=0x7f02007a;
    public static final int safety_disaster_spot_warning0023=0x7f02007b;
    public static final int safety_disaster_spot_warning0024=0x7f02007c;
    public static final int safety_disaster_spot_warning0025=0x7f02007d;
    public static final int safety_disaster_spot_warning0026=0x7f02007e;
    public static final int safety_disaster_spot_warning0027=0x7f02007f;
    public static final int safety_disaster_spot_warning0028=0x7f020080;
    public static final int safety_disaster_spot_warning0029=0x7f020081;
    public static final int safety_disaster_spot_warning0030=0x7f020082;
    /**
     * The watching frames follow directly after warning0030 and form their own unbroken run,
     * 0x7f020083 to 0x7f0200a0. Frame n has value 0x7f020083 + (n - 1), so frame 30 is 0x7f0200a0.
     */
    public static final int safety_disaster_spot_watching0001=0x7f020083;
    /**
     * The two frame runs are exactly 30 apart (0x83 − 0x65 = 0x1e), so watching frame n equals
     * warning frame n plus 0x1e. For example, warning0016 0x74 plus 0x1e gives 0x92, which is
     * watching0016.
     */
    public static final int safety_disaster_spot_watching0002=0x7f020084;
    public static final int safety_disaster_spot_watching0003=0x7f020085;
    public static final int safety_disaster_spot_watching0004=0x7f020086;
    public static final int safety_disaster_spot_watching0005=0x7f020087;
    public static final int safety_disaster_spot_watching0006=0x7f020088;
    public static final int safety_disaster_spot_watching0007=0x7f020089;
    public static final int safety_disaster_spot_watching0008=0x7f02008a;
    public static final int safety_disaster_spot_watching0009=0x7f02008b;
    /**
     * Watching frame 10 is 0x7f020083 + 9 = 0x7f02008c.
     */
    public static final int safety_disaster_spot_watching0010=0x7f02008c;
    public static final int safety_disaster_spot_watching0011=0x7f02008d;
    public static final int safety_disaster_spot_watching0012=0x7f02008e;
    public static final int safety_disaster_spot_watching0013=0x7f02008f;
    public static final int safety_disaster_spot_watching0014=0x7f020090;
    public static final int safety_disaster_spot_watching0015=0x7f020091;
    public static final int safety_disaster_spot_watching0016=0x7f020092;
    public static final int safety_disaster_spot_watching0017=0x7f020093;
    public static final int safety_disaster_spot_watching0018=0x7f020094;
    public static final int safety_disaster_spot_watching0019=0x7f020095;
    public static final int safety_disaster_spot_watching0020=0x7f020096;
    public static final int safety_disaster_spot_watching0021=0x7f020097;
    public static final int safety_disaster_spot_watching0022=0x7f020098;
    public static final int safety_disaster_spot_watching0023=0x7f020099;
    public static final int safety_disaster_spot_watching0024=0x7f02009a;
    public static final int safety_disaster_spot_watching0025=0x7f02009b;
    public static final int safety_disaster_spot_watching0026=0x7f02009c;
    public static final int safety_disaster_spot_watching0027=0x7f02009d;
    public static final int safety_disaster_spot_watching0028=0x7f02009e;
    public static final int safety_disaster_spot_watching0029=0x7f02009f;
    public static final int safety_disaster_spot_watching0030=0x7f0200a0;
    /**
     * safety_disclaimer sorts right after the last frame because "disa" comes before "disc".
     */
    public static final int safety_disclaimer_button_selector=0x7f0200a1;
    public static final int safety_emergency_call_selector=0x7f0200a2;
    public static final int safety_emergency_msg_selector=0x7f0200a3;
    public static final int safety_fade_out_bg=0x7f0200a4;
    /**
     * aflood sorts ahead of air_pollution because 'f' comes before 'i'.
     */
    public static final int safety_ic_aflood=0x7f0200a5;
    public static final int safety_ic_air_pollution=0x7f0200a6;
    public static final int safety_ic_avalanche=0x7f0200a7;
    /**
     * bg lands between avalanche and dashboard_history purely by spelling, so the hazard icons in
     * this group do not form one unbroken run.
     */
    public static final int safety_ic_bg=0x7f0200a8;
    public static final int safety_ic_dashboard_history=0x7f0200a9;
    public static final int safety_ic_dashboard_tips=0x7f0200aa;
    public static final int safety_ic_default=0x7f0200ab;
    public static final int safety_ic_default_bg=0x7f0200ac;
    public static final int safety_ic_drought=0x7f0200ad;
    public static final int safety_ic_earthquake=0x7f0200ae;
    public static final int safety_ic_excessive_heat=0x7f0200af;
    public static final int safety_ic_extreme_cold=0x7f0200b0;
    public static final int safety_ic_extreme_wind=0x7f0200b1;
    public static final int safety_ic_family=0x7f0200b2;
    public static final int safety_ic_fog=0x7f0200b3;
    public static final int safety_ic_heavy_rain=0x7f0200b4;
    public static final int safety_ic_heavy_snow=0x7f0200b5;
    public static final int safety_ic_high_seas=0x7f0200b6;
    public static final int safety_ic_icing=0x7f0200b7;
    public static final int safety_ic_manual=0x7f0200b8;
    public static final int safety_ic_map=0x7f0200b9;
    public static final int safety_ic_no_disaster=0x7f0200ba;
    /**
     * A base name and its _bg form are adjacent, 0xba and 0xbb.
     */
    public static final int safety_ic_no_disaster_bg=0x7f0200bb;
    public static final int safety_ic_other=0x7f0200bc;
    public static final int safety_ic_severe_thunderstorm=0x7f0200bd;
    public static final int safety_ic_tsunami=0x7f0200be;
    public static final int safety_ic_typhoon=0x7f0200bf;
    public static final int safety_ic_update=0x7f0200c0;
    public static final int safety_ic_volcano=0x7f0200c1;
    /**
     * Digits sort before letters, so warning_1 and warning_2 (0xc2, 0xc3) come before warning_bg
     * (0xc4).
     */
    public static final int safety_ic_warning_1=0x7f0200c2;
    public static final int safety_ic_warning_2=0x7f0200c3;
    public static final int safety_ic_warning_bg=0x7f0200c4;
    public static final int safety_ic_watching=0x7f0200c5;
    public static final int safety_ic_watching_bg=0x7f0200c6;
    public static final int safety_ic_wildfire=0x7f0200c7;
    /**
     * Every safety_ic_ name (0xa5 to 0xc7, 35 entries) comes before every safety_icon_ name (0xc8
     * to 0xdb, 20 entries), because '_' sorts before 'o'.
     */
    public static final int safety_icon_cold=0x7f0200c8;
    public static final int safety_icon_comfort=0x7f0200c9;
    public static final int safety_icon_dim_bg=0x7f0200ca;
    public static final int safety_icon_excessive_heat=0x7f0200cb;
    public static final int safety_icon_fine_dust=0x7f0200cc;
    public static final int safety_icon_food_poisoning=0x7f0200cd;
    public static final int safety_icon_freezing_burst=0x7f0200ce;
    public static final int safety_icon_frostbite=0x7f0200cf;
    public static final int safety_icon_normal_bg=0x7f0200d0;
    public static final int safety_icon_pm10=0x7f0200d1;
    public static final int safety_icon_pollen=0x7f0200d2;
    public static final int safety_icon_sensory_temperature=0x7f0200d3;
    public static final int safety_icon_skin=0x7f0200d4;
    public static final int safety_icon_spoil=0x7f0200d5;
    public static final int safety_icon_sweat=0x7f0200d6;
    public static final int safety_icon_umbrella=0x7f0200d7;
    public static final int safety_icon_uv=0x7f0200d8;
    public static final int safety_icon_warning_bg=0x7f0200d9;
    public static final int safety_icon_watch_bg=0x7f0200da;
    public static final int safety_icon_yellow_dust=0x7f0200db;
    /**
     * safety_life_dim comes before the safety_life_ic_dim_ names because 'd' sorts before 'i'
     * after "safety_life_".
     */
    public static final int safety_life_dim=0x7f0200dc;
    /**
     * The eight ic_dim_ names (0xdd to 0xe4) each have a plain partner, but not at one fixed
     * offset. excessive_heat and fine_dust are 8 apart (0xdd to 0xe5), while pollen through
     * yellow_dust are 0x20 apart (0xdf to 0xff), because the 24 normal_ names sort between
     * fine_dust and pollen.
     */
    public static final int safety_life_ic_dim_excessive_heat=0x7f0200dd;
    public static final int safety_life_ic_dim_fine_dust=0x7f0200de;
    public static final int safety_life_ic_dim_pollen=0x7f0200df;
    public static final int safety_life_ic_dim_skin=0x7f0200e0;
    public static final int safety_life_ic_dim_sweat=0x7f0200e1;
    public static final int safety_life_ic_dim_umbrella=0x7f0200e2;
    public static final int safety_life_ic_dim_uv=0x7f0200e3;
    public static final int safety_life_ic_dim_yellow_dust=0x7f0200e4;
    public static final int safety_life_ic_excessive_heat=0x7f0200e5;
    public static final int safety_life_ic_fine_dust=0x7f0200e6;
    /**
     * From here to normal_uv_dim, each base name is directly followed by its _dim name. So the
     * _dim value is always the base value plus one; for example, chilblain is 0x7f0200e7 and
     * chilblain_dim is 0x7f0200e8. Any name that sorts between a pair would break that step.
     */
    public static final int safety_life_ic_normal_excessive_chilblain=0x7f0200e7;
    public static final int safety_life_ic_normal_excessive_chilblain_dim=0x7f0200e8;
    public static final int safety_life_ic_normal_excessive_flu=0x7f0200e9;
    public static final int safety_life_ic_normal_excessive_flu_dim=0x7f0200ea;
    public static final int safety_life_ic_normal_excessive_freeze=0x7f0200eb;
    public static final int safety_life_ic_normal_excessive_freeze_dim=0x7f0200ec;
    /**
     * normal_excessive_heat at 0xed is followed by its _dim form at 0xee.
     */
    public static final int safety_life_ic_normal_excessive_heat=0x7f0200ed;
    public static final int safety_life_ic_normal_excessive_heat_dim=0x7f0200ee;
    public static final int safety_life_ic_normal_excessive_poisoning=0x7f0200ef;
    public static final int safety_life_ic_normal_excessive_poisoning_dim=0x7f0200f0;
    public static final int safety_life_ic_normal_excessive_pollution=0x7f0200f1;
    public static final int safety_life_ic_normal_excessive_pollution_dim=0x7f0200f2;
    public static final int safety_life_ic_normal_excessive_spoil=0x7f0200f3;
    public static final int safety_life_ic_normal_excessive_spoil_dim=0x7f0200f4;
    public static final int safety_life_ic_normal_excessive_wind_chill=0x7f0200f5;
    public static final int safety_life_ic_normal_excessive_wind_chill_dim=0x7f0200f6;
    public static final int safety_life_ic_normal_fine_dust=0x7f0200f7;
    public static final int safety_life_ic_normal_fine_dust_dim=0x7f0200f8;
    public static final int safety_life_ic_normal_pollen=0x7f0200f9;
    public static final int safety_life_ic_normal_pollen_dim=0x7f0200fa;
    public static final int safety_life_ic_normal_sweat=0x7f0200fb;
    public static final int safety_life_ic_normal_sweat_dim=0x7f0200fc;
    /**
     * This is the last base/dim pair: uv at 0xfd, dim at 0xfe. The plain ic_pollen follows at
     * 0xff.
     */
    public static final int safety_life_ic_normal_uv=0x7f0200fd;
    public static final int safety_life_ic_normal_uv_dim=0x7f0200fe;
    public static final int safety_life_ic_pollen=0x7f0200ff;
    /**
     * The low 16 bits step from 0xff to 0x100 (index 256), so an entry's index does not fit in one
     * byte.
     */
    public static final int safety_life_ic_skin=0x7f020100;
    public static final int safety_life_ic_sweat=0x7f020101;
    public static final int safety_life_ic_umbrella=0x7f020102;
    public static final int safety_life_ic_uv=0x7f020103;
    public static final int safety_life_ic_yellow_dust=0x7f020104;
    /**
     * jp_map and ko_map sit next to each other only because 'j' and 'k' are adjacent letters.
     */
    public static final int safety_life_jp_map=0x7f020105;
    public static final int safety_life_ko_map=0x7f020106;
    public static final int safety_life_location=0x7f020107;
    public static final int safety_life_normal=0x7f020108;
    public static final int safety_life_reported_bg=0x7f020109;
    public static final int safety_life_safe=0x7f02010a;
    public static final int safety_life_status_line_ic_refresh_img=0x7f02010b;
    public static final int safety_life_sub_bg=0x7f02010c;
    public static final int safety_life_sub_line=0x7f02010d;
    /**
     * update and update_press follow the same prefix-first rule as the _focus and _press names
     * elsewhere.
     */
    public static final int safety_life_update=0x7f02010e;
    public static final int safety_life_update_press=0x7f02010f;
    public static final int safety_life_warning=0x7f020110;
    /**
     * "btn", "btn_press" and "btn_selector" all come before "focus" because 'b' sorts before 'f'.
     */
    public static final int safety_map_current_location_btn=0x7f020111;
    public static final int safety_map_current_location_btn_press=0x7f020112;
    public static final int safety_map_current_location_btn_selector=0x7f020113;
    public static final int safety_map_current_location_focus=0x7f020114;
    /**
     * The two-digit suffixes 01 to 05 map to 0x115 to 0x119, so location_0n is 0x7f020114 + n.
     */
    public static final int safety_map_ic_location_01=0x7f020115;
    public static final int safety_map_ic_location_02=0x7f020116;
    public static final int safety_map_ic_location_03=0x7f020117;
    public static final int safety_map_ic_location_04=0x7f020118;
    public static final int safety_map_ic_location_05=0x7f020119;
    /**
     * Names ending in _jpn sort right after the name without the suffix. So where both exist, the
     * _jpn value is one higher. For example, normal_excessive_heat is 0x7f02011d and
     * normal_excessive_heat_jpn is 0x7f02011e.
     */
    public static final int safety_map_ic_normal_excessive_chilblain=0x7f02011a;
    /**
     * The plain names chilblain, flu, freeze, poisoning, pollution, spoil and wind_chill have no
     * _jpn partner in this group.
     */
    public static final int safety_map_ic_normal_excessive_flu=0x7f02011b;
    public static final int safety_map_ic_normal_excessive_freeze=0x7f02011c;
    public static final int safety_map_ic_normal_excessive_heat=0x7f02011d;
    public static final int safety_map_ic_normal_excessive_heat_jpn=0x7f02011e;
    public static final int safety_map_ic_normal_excessive_poisoning=0x7f02011f;
    public static final int safety_map_ic_normal_excessive_pollution=0x7f020120;
    public static final int safety_map_ic_normal_excessive_spoil=0x7f020121;
    public static final int safety_map_ic_normal_excessive_wind_chill=0x7f020122;
    public static final int safety_map_ic_normal_fine_dust=0x7f020123;
    public static final int safety_map_ic_normal_fine_dust_jpn=0x7f020124;
    public static final int safety_map_ic_normal_pollen=0x7f020125;
    public static final int safety_map_ic_normal_pollen_jpn=0x7f020126;
    /**
     * skin, umbrella and yellow_dust appear here only in _jpn form, so no plain value sits one
     * below them.
     */
    public static final int safety_map_ic_normal_skin_jpn=0x7f020127;
    public static final int safety_map_ic_normal_sweat=0x7f020128;
    public static final int safety_map_ic_normal_sweat_jpn=0x7f020129;
    public static final int safety_map_ic_normal_umbrella_jpn=0x7f02012a;
    public static final int safety_map_ic_normal_uv=0x7f02012b;
    public static final int safety_map_ic_normal_uv_jpn=0x7f02012c;
    public static final int safety_map_ic_normal_yellow_dust_jpn=0x7f02012d;
    /**
     * The twelve safe_ names (0x12e to 0x139) have no _jpn forms.
     */
    public static final int safety_map_ic_safe_air_pollution=0x7f02012e;
    public static final int safety_map_ic_safe_chilblain=0x7f02012f;
    public static final int safety_map_ic_safe_excessive_heat=0x7f020130;
    public static final int safety_map_ic_safe_fine_dust=0x7f020131;
    public static final int safety_map_ic_safe_flu=0x7f020132;
    public static final int safety_map_ic_safe_food_poisoning=0x7f020133;
    public static final int safety_map_ic_safe_freeze=0x7f020134;
    public static final int safety_map_ic_safe_pollen=0x7f020135;
    public static final int safety_map_ic_safe_spoil=0x7f020136;
    public static final int safety_map_ic_safe_sweat=0x7f020137;
    public static final int safety_map_ic_safe_uv=0x7f020138;
    public static final int safety_map_ic_safe_wind_chill=0x7f020139;
    /**
     * The two temperature backgrounds sort between safe_ and warning_ ('t' lies between 's' and
     * 'w').
     */
    public static final int safety_map_ic_temperature_bg_lv4=0x7f02013a;
    public static final int safety_map_ic_temperature_bg_lv5=0x7f02013b;
    /**
     * The warning_ group repeats the normal_ group's 20 names in the same order, 0x22 (34) later:
     * the 20 normal_ entries, 12 safe_ entries and 2 temperature entries lie between them. For
     * example, chilblain goes from 0x11a to 0x13c, and uv from 0x12b to 0x14d.
     */
    public static final int safety_map_ic_warning_excessive_chilblain=0x7f02013c;
    public static final int safety_map_ic_warning_excessive_flu=0x7f02013d;
    public static final int safety_map_ic_warning_excessive_freeze=0x7f02013e;
    public static final int safety_map_ic_warning_excessive_heat=0x7f02013f;
    public static final int safety_map_ic_warning_excessive_heat_jpn=0x7f020140;
    public static final int safety_map_ic_warning_excessive_poisoning=0x7f020141;
    public static final int safety_map_ic_warning_excessive_pollution=0x7f020142;
    public static final int safety_map_ic_warning_excessive_spoil=0x7f020143;
    public static final int safety_map_ic_warning_excessive_wind_chill=0x7f020144;
    public static final int safety_map_ic_warning_fine_dust=0x7f020145;
    public static final int safety_map_ic_warning_fine_dust_jpn=0x7f020146;
    public static final int safety_map_ic_warning_pollen=0x7f020147;
    public static final int safety_map_ic_warning_pollen_jpn=0x7f020148;
    public static final int safety_map_ic_warning_skin_jpn=0x7f020149;
    public static final int safety_map_ic_warning_sweat=0x7f02014a;
    public static final int safety_map_ic_warning_sweat_jpn=0x7f02014b;
    public static final int safety_map_ic_warning_umbrella_jpn=0x7f02014c;
    public static final int safety_map_ic_warning_uv=0x7f02014d;
    public static final int safety_map_ic_warning_uv_jpn=0x7f02014e;
    public static final int safety_map_ic_warning_yellow_dust_jpn=0x7f02014f;
    /**
     * Only _jpn names appear in the safety_map_ic_watch_* group, so this group has no plain/_jpn
     * pairs like those in the groups above.
     */
    public static final int safety_map_ic_watch_excessive_heat_jpn=0x7f020150;
    /**
     * These eight names match the eight _jpn names in the warning_ group but not at one offset:
     * excessive_heat_jpn goes from 0x140 to 0x150 (0x10), while fine_dust_jpn goes from 0x146 to
     * 0x151 (0x0b).
     */
    public static final int safety_map_ic_watch_fine_dust_jpn=0x7f020151;
    public static final int safety_map_ic_watch_pollen_jpn=0x7f020152;
    public static final int safety_map_ic_watch_skin_jpn=0x7f020153;
    public static final int safety_map_ic_watch_sweat_jpn=0x7f020154;
    public static final int safety_map_ic_watch_umbrella_jpn=0x7f020155;
    public static final int safety_map_ic_watch_uv_jpn=0x7f020156;
    public static final int safety_map_ic_watch_yellow_dust_jpn=0x7f020157;
    /**
     * safety_rotate and its _press form, 0x158 and 0x159, are the last safety_ names.
     */
    public static final int safety_rotate=0x7f020158;
    public static final int safety_rotate_press=0x7f020159;
    /**
     * setting_ follows safety_ because 'a' sorts before 'e', and stit_ follows setting_ because
     * 'e' sorts before 't'.
     */
    public static final int setting_safety_geoinfo_preview=0x7f02015a;
    public static final int setting_safety_geolookout_preview=0x7f02015b;
    public static final int stit_safety_no=0x7f02015c;
    public static final int stit_safety_no_press=0x7f02015d;
    /**
     * tab_ and transparent_ come before the tw_ group because "ta" and "tr" both sort before "tw".
     */
    public static final int tab_background_selector=0x7f02015e;
    public static final int transparent_point=0x7f02015f;
    /**
     * The tw_ group fills 0x160 to 0x186, which is 39 entries.
     */
    public static final int tw_ab_bottom_transparent_holo_light=0x7f020160;
    public static final int tw_ab_transparent_light=0x7f020161;
    public static final int tw_action_bar_sub_tab_bg_holo_light=0x7f020162;
    public static final int tw_action_bar_tab_selected_bg_holo_light=0x7f020163;
    public static final int tw_action_item_background_focused_holo_light=0x7f020164;
    public static final int tw_action_item_background_pressed_holo_light=0x7f020165;
    public static final int tw_action_item_background_selected_holo_light=0x7f020166;
    /**
     * tw_actionbar_ comes after every tw_action_ name because '_' sorts before 'b'.
     */
    public static final int tw_actionbar_btn_add_normal=0x7f020167;
    public static final int tw_background_light=0x7f020168;
    /**
     * arrow_focused_holo sorts before arrow_holo ('f' before 'h'), so the focused state has the
     * lower value.
     */
    public static final int tw_btn_arrow_focused_holo=0x7f020169;
    public static final int tw_btn_arrow_holo=0x7f02016a;
    public static final int tw_btn_arrow_pressed_holo=0x7f02016b;
    public static final int tw_btn_arrow_selector=0x7f02016c;
    /**
     * holo_dark is a prefix of holo_dark_selector, so the selector is one above it.
     * pressed_holo_dark comes next because 'h' sorts before 'p'.
     */
    public static final int tw_btn_next_depth_holo_dark=0x7f02016d;
    public static final int tw_btn_next_depth_holo_dark_selector=0x7f02016e;
    public static final int tw_btn_next_depth_pressed_holo_dark=0x7f02016f;
    public static final int tw_divider_ab_holo_light=0x7f020170;
    public static final int tw_drawer_bg_holo_light=0x7f020171;
    public static final int tw_drawer_list_line_holo_light=0x7f020172;
    public static final int tw_drawer_list_shadow_holo_light=0x7f020173;
    public static final int tw_expander_close_holo_dark=0x7f020174;
    public static final int tw_expander_open_holo_dark=0x7f020175;
    public static final int tw_ic_ab_drawer_holo_dark=0x7f020176;
    public static final int tw_list_divider_holo_dark=0x7f020177;
    public static final int tw_list_divider_holo_light=0x7f020178;
    public static final int tw_list_focused_holo_light=0x7f020179;
    /**
     * In the list icon names, create (0x17a) sorts before the three minus entries (0x17b to 0x17d)
     * because 'c' comes before 'm'.
     */
    public static final int tw_list_icon_create_holo_light=0x7f02017a;
    public static final int tw_list_icon_minus_focused_holo_light=0x7f02017b;
    public static final int tw_list_icon_minus_holo_light=0x7f02017c;
    public static final int tw_list_icon_minus_pressed_holo_light=0x7f02017d;
    public static final int tw_list_pressed_holo_light=0x7f02017e;
    public static final int tw_list_selected_holo_light=0x7f02017f;
    public static final int tw_searchfiled_background_holo_light=0x7f020180;
    public static final int tw_tab_divider_holo_dark=0x7f020181;
    public static final int tw_tab_selected_focused_holo_light=0x7f020182;
    public static final int tw_tab_selected_focused_pressed_holo_light=0x7f020183;
    public static final int tw_tab_selected_pressed_holo_light=0x7f020184;
    public static final int tw_textfield_default_holo_light=0x7f020185;
    public static final int tw_toast_frame_mtrl=0x7f020186;
    /**
     * warning_btn_01 comes before 01_press, and both come before 02 because '1' sorts before '2'.
     * divider is last because digits sort before letters.
     */
    public static final int warning_btn_01=0x7f020187;
    public static final int warning_btn_01_press=0x7f020188;
    public static final int warning_btn_02=0x7f020189;
    public static final int warning_btn_02_press=0x7f02018a;
    public static final int warning_btn_divider=0x7f02018b;
    /**
     * widget_geo_ sorts before widget_img_ ('g' before 'i').
     */
    public static final int widget_geo_index_preview=0x7f02018c;
    /**
     * The 22 widget_img_ names (0x18d to 0x1a2) are a separate hazard list from the map_ic_
     * groups, so their values bear no fixed offset to those.
     */
    public static final int widget_img_active_wildfire=0x7f02018d;
    public static final int widget_img_air_pollution=0x7f02018e;
    public static final int widget_img_ashfall=0x7f02018f;
    public static final int widget_img_avalanche=0x7f020190;
    public static final int widget_img_dense_fog=0x7f020191;
    public static final int widget_img_duststorm=0x7f020192;
    public static final int widget_img_earthquake=0x7f020193;
    public static final int widget_img_extreme_cold=0x7f020194;
    public static final int widget_img_extreme_heat=0x7f020195;
    public static final int widget_img_extreme_wind=0x7f020196;
    public static final int widget_img_flood=0x7f020197;
    public static final int widget_img_heavy_rain=0x7f020198;
    public static final int widget_img_nodisaster=0x7f020199;
    public static final int widget_img_snownice=0x7f02019a;
    public static final int widget_img_thunderstorm=0x7f02019b;
    public static final int widget_img_tornado=0x7f02019c;
    public static final int widget_img_tropical_alert=0x7f02019d;
    public static final int widget_img_tsunami=0x7f02019e;
    public static final int widget_img_volcano=0x7f02019f;
    /**
     * welcome is a prefix of welcome_lifemode, so it takes 0x1a0 and the longer name takes 0x1a1.
     * winterstorm follows because 'e' sorts before 'i'.
     */
    public static final int widget_img_welcome=0x7f0201a0;
    public static final int widget_img_welcome_lifemode=0x7f0201a1;
    public static final int widget_img_winterstorm=0x7f0201a2;
    /**
     * The widget_monitor_ group fills 0x1a3 to 0x1be, which is 28 entries.
     */
    public static final int widget_monitor_alert_normalcy_bg=0x7f0201a3;
    public static final int widget_monitor_alert_warning_bg=0x7f0201a4;
    public static final int widget_monitor_arrow_down=0x7f0201a5;
    public static final int widget_monitor_arrow_down_press=0x7f0201a6;
    public static final int widget_monitor_dim=0x7f0201a7;
    public static final int widget_monitor_ic_chilblain=0x7f0201a8;
    public static final int widget_monitor_ic_excessive_heat_jpn=0x7f0201a9;
    public static final int widget_monitor_ic_fine_dust_jpn=0x7f0201aa;
    public static final int widget_monitor_ic_flu=0x7f0201ab;
    public static final int widget_monitor_ic_food_poisoning=0x7f0201ac;
    public static final int widget_monitor_ic_freeze=0x7f0201ad;
    public static final int widget_monitor_ic_heat=0x7f0201ae;
    /**
     * pm10 falls between heat and pollen because 'h' < 'p', and "pm" < "po".
     */
    public static final int widget_monitor_ic_pm10=0x7f0201af;
    public static final int widget_monitor_ic_pollen=0x7f0201b0;
    /**
     * Here a plain name and its _jpn form sit side by side, as in the map groups: pollen 0x1b0 and
     * pollen_jpn 0x1b1, with sweat and uv following the same pattern.
     */
    public static final int widget_monitor_ic_pollen_jpn=0x7f0201b1;
    public static final int widget_monitor_ic_refresh_light=0x7f0201b2;
    public static final int widget_monitor_ic_skin_jpn=0x7f0201b3;
    public static final int widget_monitor_ic_spoil=0x7f0201b4;
    public static final int widget_monitor_ic_sweat=0x7f0201b5;
    public static final int widget_monitor_ic_sweat_jpn=0x7f0201b6;
    public static final int widget_monitor_ic_umbrella_jpn=0x7f0201b7;
    public static final int widget_monitor_ic_uv=0x7f0201b8;
    public static final int widget_monitor_ic_uv_jpn=0x7f0201b9;
    public static final int widget_monitor_ic_wind_chill=0x7f0201ba;
    public static final int widget_monitor_ic_yellow_dust_jpn=0x7f0201bb;
    public static final int widget_monitor_low=0x7f0201bc;
    public static final int widget_monitor_normal=0x7f0201bd;
    public static final int widget_monitor_warning=0x7f0201be;
    /**
     * widget_safety_bg is a prefix match of widget_safety_monitor_bg in its first part and sorts
     * first ('b' before 'm'), and both come before widget_shadow because 'a' sorts before 'h'.
     */
    public static final int widget_safety_bg=0x7f0201bf;
    /**
     * This entry is index 0x1c0 (448), the second to last.
     */
    public static final int widget_safety_monitor_bg=0x7f0201c0;
    /**
     * This is the highest index, 0x1c1. The lower 16 bits can count up to 0xffff, so the sequence
     * has plenty of room before it would reach the upper half 0x7f02.
     */
    public static final int widget_shadow=0x7f0201c1;
}
