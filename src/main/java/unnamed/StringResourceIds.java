/*
 * Holds named int identifiers, each a compile-time constant, for the popup item list, the city
 * list and the per-topic tip lists. Values run consecutively from 2131296256, one per field in
 * declaration order, and no two fields share a value. The highest, 2131296329, is below the lowest
 * colour identifier, 2131361792, so an ID from one class never equals one from the other. The
 * number is copied into any class that reads these constants, so callers see a changed value only
 * after they are rebuilt.
 */
package unnamed;

/**
 * Array resource IDs.
 */
public final class StringResourceIds {
    /**
     * Base of the sequence. A field's value is 2131296256 plus its position counted from zero,
     * e.g. kor_city at position 1 is 2131296257.
     */
    public static final int alarm_type_setting_popup_items = 2131296256;

    public static final int kor_city = 2131296257;

    /**
     * The jpn tip groups differ in size. excessive_heat, humidity, skin_humidity, umbrella and uv
     * each have three numbered fields, while finedust, pollen and yellowdust each have four. A
     * loop over suffixes must use each group's own count.
     */
    public static final int lifemode_jpn_tip_excessive_heat_array_1 = 2131296258;

    public static final int lifemode_jpn_tip_excessive_heat_array_2 = 2131296259;

    public static final int lifemode_jpn_tip_excessive_heat_array_3 = 2131296260;

    public static final int lifemode_jpn_tip_finedust_array_1 = 2131296261;

    public static final int lifemode_jpn_tip_finedust_array_2 = 2131296262;

    public static final int lifemode_jpn_tip_finedust_array_3 = 2131296263;

    public static final int lifemode_jpn_tip_finedust_array_4 = 2131296264;

    public static final int lifemode_jpn_tip_humidity_array_1 = 2131296265;

    public static final int lifemode_jpn_tip_humidity_array_2 = 2131296266;

    public static final int lifemode_jpn_tip_humidity_array_3 = 2131296267;

    public static final int lifemode_jpn_tip_pollen_array_1 = 2131296268;

    public static final int lifemode_jpn_tip_pollen_array_2 = 2131296269;

    public static final int lifemode_jpn_tip_pollen_array_3 = 2131296270;

    public static final int lifemode_jpn_tip_pollen_array_4 = 2131296271;

    public static final int lifemode_jpn_tip_skin_humidity_array_1 = 2131296272;

    public static final int lifemode_jpn_tip_skin_humidity_array_2 = 2131296273;

    public static final int lifemode_jpn_tip_skin_humidity_array_3 = 2131296274;

    public static final int lifemode_jpn_tip_umbrella_array_1 = 2131296275;

    public static final int lifemode_jpn_tip_umbrella_array_2 = 2131296276;

    public static final int lifemode_jpn_tip_umbrella_array_3 = 2131296277;

    public static final int lifemode_jpn_tip_uv_array_1 = 2131296278;

    public static final int lifemode_jpn_tip_uv_array_2 = 2131296279;

    public static final int lifemode_jpn_tip_uv_array_3 = 2131296280;

    public static final int lifemode_jpn_tip_yellowdust_array_1 = 2131296281;

    public static final int lifemode_jpn_tip_yellowdust_array_2 = 2131296282;

    public static final int lifemode_jpn_tip_yellowdust_array_3 = 2131296283;

    public static final int lifemode_jpn_tip_yellowdust_array_4 = 2131296284;

    /**
     * Each kor group holds its numbered fields in order, so within this listing suffix n sits at
     * the group's _1 value + (n − 1). For example, cold_3 = 2131296289 + 2 = 2131296291. Nothing
     * in the language ties the values to the suffixes, so arithmetic on them only holds while the
     * declaration order stays as shown.
     */
    public static final int lifemode_kor_tip_a_pollu_1 = 2131296285;

    public static final int lifemode_kor_tip_a_pollu_2 = 2131296286;

    public static final int lifemode_kor_tip_a_pollu_3 = 2131296287;

    public static final int lifemode_kor_tip_a_pollu_4 = 2131296288;

    public static final int lifemode_kor_tip_cold_1 = 2131296289;

    public static final int lifemode_kor_tip_cold_2 = 2131296290;

    public static final int lifemode_kor_tip_cold_3 = 2131296291;

    public static final int lifemode_kor_tip_cold_4 = 2131296292;

    public static final int lifemode_kor_tip_f_poison_1 = 2131296293;

    public static final int lifemode_kor_tip_f_poison_2 = 2131296294;

    public static final int lifemode_kor_tip_f_poison_3 = 2131296295;

    public static final int lifemode_kor_tip_f_poison_4 = 2131296296;

    public static final int lifemode_kor_tip_freez_1 = 2131296297;

    public static final int lifemode_kor_tip_freez_2 = 2131296298;

    public static final int lifemode_kor_tip_freez_3 = 2131296299;

    public static final int lifemode_kor_tip_freez_4 = 2131296300;

    public static final int lifemode_kor_tip_fros_1 = 2131296301;

    public static final int lifemode_kor_tip_fros_2 = 2131296302;

    public static final int lifemode_kor_tip_fros_3 = 2131296303;

    public static final int lifemode_kor_tip_fros_4 = 2131296304;

    public static final int lifemode_kor_tip_humidity_1 = 2131296305;

    public static final int lifemode_kor_tip_humidity_2 = 2131296306;

    public static final int lifemode_kor_tip_humidity_3 = 2131296307;

    public static final int lifemode_kor_tip_humidity_4 = 2131296308;

    public static final int lifemode_kor_tip_pollen_1 = 2131296309;

    public static final int lifemode_kor_tip_pollen_2 = 2131296310;

    public static final int lifemode_kor_tip_pollen_3 = 2131296311;

    public static final int lifemode_kor_tip_pollen_4 = 2131296312;

    public static final int lifemode_kor_tip_putre_1 = 2131296313;

    public static final int lifemode_kor_tip_putre_2 = 2131296314;

    public static final int lifemode_kor_tip_putre_3 = 2131296315;

    public static final int lifemode_kor_tip_putre_4 = 2131296316;

    public static final int lifemode_kor_tip_s_temp_1 = 2131296317;

    public static final int lifemode_kor_tip_s_temp_2 = 2131296318;

    public static final int lifemode_kor_tip_s_temp_3 = 2131296319;

    public static final int lifemode_kor_tip_s_temp_4 = 2131296320;

    public static final int lifemode_kor_tip_temp_1 = 2131296321;

    public static final int lifemode_kor_tip_temp_2 = 2131296322;

    public static final int lifemode_kor_tip_temp_3 = 2131296323;

    public static final int lifemode_kor_tip_temp_4 = 2131296324;

    /**
     * uv is the only kor group with five numbered fields. Every other kor group stops at _4, so
     * code that assumes four per group would leave out uv_5.
     */
    public static final int lifemode_kor_tip_uv_1 = 2131296325;

    public static final int lifemode_kor_tip_uv_2 = 2131296326;

    public static final int lifemode_kor_tip_uv_3 = 2131296327;

    public static final int lifemode_kor_tip_uv_4 = 2131296328;

    /**
     * Last and highest value, 2131296329. It ends a run of 2131296329 − 2131296256 + 1 = 74
     * consecutive values.
     */
    public static final int lifemode_kor_tip_uv_5 = 2131296329;
}
