/*
 * Holds named int identifiers for colours as compile-time constants, with no methods and no
 * mutable state, so callers only ever read them. Values run consecutively from 2131361792 upward,
 * one per field in declaration order, and no two fields share a value. Each field is static final
 * with a constant initializer, so javac copies the number into every class that reads it; a
 * changed value here reaches already-compiled callers only after they are rebuilt. Because the
 * values are distinct constants, any of these fields can sit together as switch case labels.
 */
package unnamed;

/**
 * Color resource IDs.
 */
public final class ColorResourceIds {
    /**
     * Lowest value in the class and the base of the sequence: a field's value is 2131361792 plus
     * its position counted from zero, e.g. color_white, thirteenth in order (position 12), is
     * 2131361792 + 12 = 2131361804.
     */
    public static final int black = 2131361792;

    /**
     * Names that read alike still carry different numbers: black is 2131361792 and color_black is
     * 2131361793. Comparing IDs with == therefore treats them as two separate entries, and code
     * that accepts one will not match the other.
     */
    public static final int color_black = 2131361793;

    public static final int color_no_disaster_text = 2131361794;

    public static final int color_popup_text_color = 2131361795;

    /**
     * The numeric suffixes belong to the names only and take no part in the arithmetic. Values
     * step by one per field regardless: _20 is 2131361796 and _80, six fields later, is
     * 2131361802.
     */
    public static final int color_text_shadow_black_20 = 2131361796;

    public static final int color_text_shadow_black_30 = 2131361797;

    public static final int color_text_shadow_black_50 = 2131361798;

    public static final int color_text_shadow_black_55 = 2131361799;

    public static final int color_text_shadow_black_66 = 2131361800;

    public static final int color_text_shadow_black_75 = 2131361801;

    public static final int color_text_shadow_black_80 = 2131361802;

    /**
     * Separate from transparent near the end of the class (2131361983). The two names differ, and
     * so do their values, so each must be referenced by its own name.
     */
    public static final int color_transparent = 2131361803;

    public static final int color_white = 2131361804;

    /**
     * Starts the colorlist_ run, whose fields are ordered by the text after the prefix and take
     * 2131361805 onward. For example colorlist_0000ff, third in the run, is 2131361805 + 2 =
     * 2131361807.
     */
    public static final int colorlist_000000 = 2131361805;

    public static final int colorlist_000084 = 2131361806;

    public static final int colorlist_0000ff = 2131361807;

    public static final int colorlist_003000 = 2131361808;

    public static final int colorlist_003063 = 2131361809;

    public static final int colorlist_005064 = 2131361810;

    public static final int colorlist_007990 = 2131361811;

    public static final int colorlist_007ad2 = 2131361812;

    public static final int colorlist_007f97 = 2131361813;

    public static final int colorlist_008200 = 2131361814;

    public static final int colorlist_008284 = 2131361815;

    public static final int colorlist_00a5c4 = 2131361816;

    public static final int colorlist_00cfff = 2131361817;

    public static final int colorlist_00ff00 = 2131361818;

    public static final int colorlist_00ffff = 2131361819;

    public static final int colorlist_010101 = 2131361820;

    public static final int colorlist_01942e = 2131361821;

    public static final int colorlist_055975 = 2131361822;

    public static final int colorlist_058ad4 = 2131361823;

    public static final int colorlist_0a296c = 2131361824;

    public static final int colorlist_0b9b69 = 2131361825;

    public static final int colorlist_0e293f = 2131361826;

    public static final int colorlist_0e8019 = 2131361827;

    public static final int colorlist_0e8064 = 2131361828;

    public static final int colorlist_111111 = 2131361829;

    public static final int colorlist_114b9d = 2131361830;

    public static final int colorlist_11a900 = 2131361831;

    public static final int colorlist_131313 = 2131361832;

    public static final int colorlist_141414 = 2131361833;

    public static final int colorlist_1c7ec4 = 2131361834;

    public static final int colorlist_262626 = 2131361835;

    public static final int colorlist_296183 = 2131361836;

    public static final int colorlist_2b2a27 = 2131361837;

    public static final int colorlist_2b2b2b = 2131361838;

    public static final int colorlist_2e1f0c = 2131361839;

    public static final int colorlist_313000 = 2131361840;

    public static final int colorlist_313031 = 2131361841;

    public static final int colorlist_31309c = 2131361842;

    public static final int colorlist_313131 = 2131361843;

    public static final int colorlist_3165ff = 2131361844;

    public static final int colorlist_319a63 = 2131361845;

    public static final int colorlist_31cbce = 2131361846;

    public static final int colorlist_3367fd = 2131361847;

    /**
     * A longer suffix does not break the order or the sequence. The field sorts by its text among
     * the shorter ones and takes the next value, 2131361848, after colorlist_3367fd at 2131361847.
     */
    public static final int colorlist_33f5f5f5 = 2131361848;

    public static final int colorlist_33fff5ee = 2131361849;

    public static final int colorlist_353535 = 2131361850;

    public static final int colorlist_363532 = 2131361851;

    public static final int colorlist_364f67 = 2131361852;

    public static final int colorlist_38668c = 2131361853;

    public static final int colorlist_38a8ff = 2131361854;

    public static final int colorlist_3c3222 = 2131361855;

    public static final int colorlist_3d7b8a = 2131361856;

    public static final int colorlist_41a526 = 2131361857;

    public static final int colorlist_43add4 = 2131361858;

    public static final int colorlist_494946 = 2131361859;

    public static final int colorlist_4b4b4b = 2131361860;

    public static final int colorlist_4c402c = 2131361861;

    public static final int colorlist_4e4e4e = 2131361862;

    public static final int colorlist_513e34 = 2131361863;

    /**
     * Java identifiers are case-sensitive, so this field must be written with the upper-case
     * letters exactly as declared; colorlist_554f43 would not compile. The same holds for
     * colorlist_6B6B6B further down.
     */
    public static final int colorlist_554F43 = 2131361864;

    public static final int colorlist_56575b = 2131361865;

    public static final int colorlist_585863 = 2131361866;

    public static final int colorlist_594254 = 2131361867;

    public static final int colorlist_5bdd38 = 2131361868;

    public static final int colorlist_5c5c66 = 2131361869;

    public static final int colorlist_5f5f5f = 2131361870;

    public static final int colorlist_63659c = 2131361871;

    public static final int colorlist_66000000 = 2131361872;

    public static final int colorlist_663010 = 2131361873;

    public static final int colorlist_666666 = 2131361874;

    public static final int colorlist_667f2a = 2131361875;

    /**
     * Sorted between colorlist_667f2a (2131361875) and colorlist_708ba3 (2131361877), this field
     * takes 2131361876, keeping the one-step sequence unbroken across the mixed-case name.
     */
    public static final int colorlist_6B6B6B = 2131361876;

    public static final int colorlist_708ba3 = 2131361877;

    public static final int colorlist_735c39 = 2131361878;

    public static final int colorlist_777777 = 2131361879;

    public static final int colorlist_778899 = 2131361880;

    public static final int colorlist_78838f = 2131361881;

    public static final int colorlist_7a37de = 2131361882;

    public static final int colorlist_808080 = 2131361883;

    public static final int colorlist_828282 = 2131361884;

    public static final int colorlist_840000 = 2131361885;

    public static final int colorlist_840084 = 2131361886;

    public static final int colorlist_848200 = 2131361887;

    public static final int colorlist_848484 = 2131361888;

    public static final int colorlist_8a8a8a = 2131361889;

    public static final int colorlist_8b007b = 2131361890;

    public static final int colorlist_8c537a = 2131361891;

    public static final int colorlist_8e8e8e = 2131361892;

    public static final int colorlist_935c39 = 2131361893;

    public static final int colorlist_943063 = 2131361894;

    public static final int colorlist_999999 = 2131361895;

    public static final int colorlist_9c3400 = 2131361896;

    public static final int colorlist_9c9a9c = 2131361897;

    public static final int colorlist_9c9c9c = 2131361898;

    public static final int colorlist_9ccb00 = 2131361899;

    public static final int colorlist_9ccfff = 2131361900;

    public static final int colorlist_9d9c9c = 2131361901;

    public static final int colorlist_9e3d4c5a = 2131361902;

    public static final int colorlist_9e9e9e = 2131361903;

    public static final int colorlist_a11f1f = 2131361904;

    public static final int colorlist_a6a5a5 = 2131361905;

    public static final int colorlist_a9a59c = 2131361906;

    public static final int colorlist_a9a9a9 = 2131361907;

    public static final int colorlist_aba79c = 2131361908;

    public static final int colorlist_b2000000 = 2131361909;

    public static final int colorlist_b25f5f5f = 2131361910;

    public static final int colorlist_b2f5f5f5 = 2131361911;

    public static final int colorlist_b2fafafa = 2131361912;

    public static final int colorlist_b2ffffff = 2131361913;

    public static final int colorlist_bbb9b3 = 2131361914;

    public static final int colorlist_bc0421 = 2131361915;

    public static final int colorlist_bc045b = 2131361916;

    public static final int colorlist_bf4e4e4e = 2131361917;

    public static final int colorlist_bfffffff = 2131361918;

    public static final int colorlist_c6c6c6 = 2131361919;

    public static final int colorlist_c8c8c8 = 2131361920;

    public static final int colorlist_ca000000 = 2131361921;

    public static final int colorlist_ca85ff = 2131361922;

    public static final int colorlist_cbe36c = 2131361923;

    public static final int colorlist_ccf5f5f5 = 2131361924;

    public static final int colorlist_ce9aff = 2131361925;

    public static final int colorlist_cecece = 2131361926;

    public static final int colorlist_ceffce = 2131361927;

    public static final int colorlist_ceffff = 2131361928;

    public static final int colorlist_d2d2d2 = 2131361929;

    public static final int colorlist_d3d3d3 = 2131361930;

    public static final int colorlist_d7d7d7 = 2131361931;

    public static final int colorlist_dcb149 = 2131361932;

    public static final int colorlist_e1e1e1 = 2131361933;

    public static final int colorlist_ea7135 = 2131361934;

    public static final int colorlist_ebc67f = 2131361935;

    public static final int colorlist_ed1a3b = 2131361936;

    public static final int colorlist_ededed = 2131361937;

    public static final int colorlist_eeeeee = 2131361938;

    public static final int colorlist_f16001 = 2131361939;

    public static final int colorlist_f2d012 = 2131361940;

    public static final int colorlist_f2f2f2 = 2131361941;

    public static final int colorlist_f54d67 = 2131361942;

    public static final int colorlist_f57e60 = 2131361943;

    public static final int colorlist_f5f5f5 = 2131361944;

    public static final int colorlist_f9a48f = 2131361945;

    public static final int colorlist_fac74b = 2131361946;

    public static final int colorlist_fafafa = 2131361947;

    public static final int colorlist_fce33c = 2131361948;

    public static final int colorlist_fdff2d = 2131361949;

    public static final int colorlist_ff0000 = 2131361950;

    public static final int colorlist_ff00cf = 2131361951;

    public static final int colorlist_ff00ff = 2131361952;

    public static final int colorlist_ff018bd2 = 2131361953;

    public static final int colorlist_ff3b5b = 2131361954;

    public static final int colorlist_ff49c9 = 2131361955;

    public static final int colorlist_ff585863 = 2131361956;

    public static final int colorlist_ff6500 = 2131361957;

    public static final int colorlist_ff835d = 2131361958;

    public static final int colorlist_ff95a5 = 2131361959;

    public static final int colorlist_ff9a00 = 2131361960;

    public static final int colorlist_ff9ace = 2131361961;

    public static final int colorlist_ffc400 = 2131361962;

    public static final int colorlist_ffcdc1 = 2131361963;

    public static final int colorlist_ffcf00 = 2131361964;

    public static final int colorlist_ffcf9c = 2131361965;

    public static final int colorlist_ffe57f = 2131361966;

    public static final int colorlist_fff600 = 2131361967;

    public static final int colorlist_ffff00 = 2131361968;

    public static final int colorlist_ffff9c = 2131361969;

    /**
     * Ends the colorlist_ run at 2131361970. The run spans 2131361970 − 2131361805 + 1 = 166
     * consecutive values.
     */
    public static final int colorlist_ffffff = 2131361970;

    /**
     * The fields after the colorlist_ run continue the same sequence without a gap, starting at
     * 2131361971. They carry no prefix shared with the run above.
     */
    public static final int dashboard_center_circle_color = 2131361971;

    public static final int dashboard_circle_color = 2131361972;

    public static final int dashboard_no_disaster_alert_type_color = 2131361973;

    public static final int dashboard_no_disaster_description_color = 2131361974;

    public static final int dashboard_no_disaster_title_color = 2131361975;

    public static final int dashboard_stroke_color = 2131361976;

    public static final int dashboard_warning_color = 2131361977;

    public static final int dashboard_watch_color = 2131361978;

    public static final int history_highlight_color = 2131361979;

    public static final int no_item_text = 2131361980;

    public static final int popup_actionbar_bg = 2131361981;

    /**
     * The single-word names here (red, transparent, white) are fields separate from the
     * color_-prefixed ones above and hold their own values. For example, color_white is 2131361804
     * and white is 2131361984.
     */
    public static final int red = 2131361982;

    public static final int transparent = 2131361983;

    /**
     * Highest value in the class. It leaves 2147483647 − 2131361984 = 16121663 of headroom below
     * Integer.MAX_VALUE, so adding a larger offset to any of these IDs in int arithmetic would
     * wrap negative.
     */
    public static final int white = 2131361984;
}
