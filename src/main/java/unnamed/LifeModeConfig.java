/*
 * Builds the country-specific setup for a life mode screen: a list of city zones and a table of
 * life-index items, chosen by the country flags in DeviceFeatureFlags. Each method creates a new
 * collection on every call. Within each branch, one builder is reused and reset() is called after
 * every build(), so each entry's chain starts from the reset state rather than from the previous
 * entry's settings. Korea is tested first, then Japan, and any other device gets a minimal
 * default. No state is kept between calls, and the two methods do not depend on each other, so
 * they can be called in any order.
 */
package unnamed;

import android.util.SparseArray;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

/**
 * Has no fields, only two static factory methods that return values built from R resource ids and
 * literal codes, so nothing here needs initialising or tearing down.
 */
public class LifeModeConfig {
    /**
     * Returns the ordered list of city zones for the current country. Index 0 is always a
     * placeholder built with an empty zone name, sorting enabled, zone id 0 and three zero levels,
     * and the cities follow in the order they are added. Korea gives 12 entries (the placeholder
     * plus 11 cities), Japan gives 14 (the placeholder plus 13), and every other country gives
     * just the placeholder, so the list is never empty.
     */
    public static ArrayList<ZoneInfo> getCityItems() {
        // A new list on each call, so a caller that adds, removes or reorders entries does not
        // change what later calls return.
        ArrayList<ZoneInfo> cityInfos = new ArrayList<>();
        // Korea is checked before Japan, so if both flags were true only the Korean cities would
        // be returned and the Japan branch would never run.
        if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
            // One builder serves every entry in this branch, so each build() must be followed by
            // reset() before the next chain begins.
            ZoneInfoBuilder infoBuilder = new ZoneInfoBuilder();
            // This placeholder is the only entry that calls enableSorting(), and the only one with
            // zone id 0 instead of a string resource. Code that treats position 0 specially
            // depends on it staying first in every branch.
            cityInfos.add(infoBuilder.withZoneName("")
                    .enableSorting()
                    .withZoneId(0)
                    .withLevels(0, 0, 0)
                    .build());
            // Without this reset the Seoul chain would start from the placeholder's settings. That
            // includes the sorting flag set above, which the Seoul chain never sets or clears
            // itself.
            infoBuilder.reset();

            // Each city passes three things: a zone code string, a string resource for its display
            // name as the zone id, and three dimension resources for the map icon's top, left and
            // right padding, in that order.
            cityInfos.add(infoBuilder.withZoneName("L1010100")
                    .withZoneId(R.string.seoul)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_seoul,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_seoul,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_seoul)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1030100")
                    .withZoneId(R.string.daejeon)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_daejeon,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_daejeon,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_daejeon)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1020110")
                    .withZoneId(R.string.gangneung)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_gangneung,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_gangneung,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_gangneung)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1040100")
                    .withZoneId(R.string.cheongju)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_cheongju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_cheongju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_cheongju)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1080100")
                    .withZoneId(R.string.busan)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_busan,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_busan,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_busan)
                    .build());
            infoBuilder.reset();

            // Ulleungdo passes 0 in the middle slot where the other Korean cities pass a
            // left-padding dimension. On Android 0 is never a valid resource id, so this slot
            // names no resource for this city.
            cityInfos.add(infoBuilder.withZoneName("L1072100")
                    .withZoneId(R.string.ulleungdo)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_ullenung,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_ullenung)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1061300")
                    .withZoneId(R.string.jeonju)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_jeonju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_jeonju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_jeonju)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1070100")
                    .withZoneId(R.string.daegu)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_daegu,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_daegu,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_daegu)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1050100")
                    .withZoneId(R.string.gwangju)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_gwangju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_gwangju,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_gwangju)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("L1090700")
                    .withZoneId(R.string.jeju)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_jejudo,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_jejudo,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_jejudo)
                    .build());
            infoBuilder.reset();

            // Baengnyeongdo is the last Korean entry, so it ends up at index 11, after the
            // placeholder at 0 and Seoul at 1.
            cityInfos.add(infoBuilder.withZoneName("L1014100")
                    .withZoneId(R.string.baengnyeongdo)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_baengnyeong,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_baengnyeong,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_baengnyeong)
                    .build());
            infoBuilder.reset();
        } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            // This branch has its own builder, used the same way: one chain, then build(), then
            // reset(), for each entry.
            ZoneInfoBuilder infoBuilder = new ZoneInfoBuilder();
            // The same placeholder as in the Korean and default branches, so index 0 has the same
            // contents whatever the country.
            cityInfos.add(infoBuilder.withZoneName("")
                    .enableSorting()
                    .withZoneId(0)
                    .withLevels(0, 0, 0)
                    .build());
            infoBuilder.reset();

            // In the middle slot, Sapporo, Akita, Kanazawa, Osaka, Hiroshima, Fukuoka, Kagoshima
            // and Naha pass 0 rather than a left-padding dimension. Kushiro, Sendai, Tokyo, Nagoya
            // and Takamatsu pass all three dimensions. A new city must pick one of these two
            // patterns.
            cityInfos.add(infoBuilder.withZoneName("SAPP")
                    .withZoneId(R.string.lifemode_city_sapporo)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_sapporo,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_sapporo)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("KUS")
                    .withZoneId(R.string.lifemode_city_kushiro)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_kusiro,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_kusiro,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_kusiro)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("AKI")
                    .withZoneId(R.string.lifemode_city_akita)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_akita,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_akita)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("SEN")
                    .withZoneId(R.string.lifemode_city_sendai)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_sendai,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_sendai,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_sendai)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("KNA")
                    .withZoneId(R.string.lifemode_city_kanajawa)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_kanazawa,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_kanazawa)
                    .build());
            infoBuilder.reset();

            // Tokyo sits at index 6 in the Japanese list: placeholder 0, Sapporo 1, Kushiro 2,
            // Akita 3, Sendai 4, Kanazawa 5.
            cityInfos.add(infoBuilder.withZoneName("SHNJK")
                    .withZoneId(R.string.lifemode_city_tokyo)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_tokyo,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_tokyo,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_tokyo)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("OSA")
                    .withZoneId(R.string.lifemode_city_osaka)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_osaka,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_osaka)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("NAG")
                    .withZoneId(R.string.lifemode_city_nagoya)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_nagoya,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_nagoya,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_nagoya)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("TKM")
                    .withZoneId(R.string.lifemode_city_takamatsu)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_dakamatsu,
                            R.dimen.lifemode_status_item_map_icon_img_padding_left_for_dakamatsu,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_dakamatsu)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("HIR")
                    .withZoneId(R.string.lifemode_city_hiroshima)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_hiroshima,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_hiroshima)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("FUK")
                    .withZoneId(R.string.lifemode_city_fukuoka)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_hukuoka,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_hukuoka)
                    .build());
            infoBuilder.reset();

            cityInfos.add(infoBuilder.withZoneName("KAG")
                    .withZoneId(R.string.lifemode_city_kagoshima)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_gagoshima,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_gagoshima)
                    .build());
            infoBuilder.reset();

            // Naha is the last Japanese entry, so the list ends at index 13 and size() returns 14.
            cityInfos.add(infoBuilder.withZoneName("NAH")
                    .withZoneId(R.string.lifemode_city_okinawa)
                    .withLevels(R.dimen.lifemode_status_item_map_icon_img_padding_top_for_naha,
                            0,
                            R.dimen.lifemode_status_item_map_icon_img_padding_right_for_naha)
                    .build());
            infoBuilder.reset();
        } else {
            // Used for every country other than Korea and Japan. This builder produces only the
            // placeholder, so the returned list has size 1.
            ZoneInfoBuilder infoBuilder = new ZoneInfoBuilder();
            cityInfos.add(infoBuilder.withZoneName("")
                    .enableSorting()
                    .withZoneId(0)
                    .withLevels(0,0,0)
                    .build());
            infoBuilder.reset();
        }
        // The list is in insertion order, because ArrayList does not sort. This method does not
        // act on the sorting flag set on the placeholder.
        return cityInfos;
    }

    /**
     * Returns the life-index items keyed by an integer type code, where each key equals the zone
     * type given to that item's builder. Korea gives 11 items with keys 601 to 611, Japan gives 8
     * with keys 501 to 508, and any other country gives an empty SparseArray. Unlike getCityItems,
     * the result can therefore have size 0, and get() returns null for any code that is not
     * present.
     */
    public static SparseArray<LifeInfo> getLifeIndexItems() {
        // SparseArray keeps its keys in ascending order no matter when they are inserted. Here 610
        // is put before 603, yet walking the array by index still gives 601, 602, 603 and so on up
        // to 611.
        SparseArray<LifeInfo> lifeItems = new SparseArray<>();
        // As in getCityItems, Korea wins over Japan if both flags are set, because this test comes
        // first.
        if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
            // One builder reused for all eleven Korean items. Each chain is built, put, then reset
            // before the next chain starts.
            LifeInfoBuilder builder = new LifeInfoBuilder();

            // The put key and the withZoneType argument are the same number. If a key were
            // repeated, put() would replace the earlier item rather than add a second one, and the
            // count would drop. This UV item and the fine dust item (key 608) use flags 0; every
            // other Korean item uses 2.
            lifeItems.put(601, builder.withZoneType(601)
                    .withLabel("life_uv")
                    .withIconRes(R.drawable.safety_life_ic_normal_uv)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_uv)
                    .withFlags(0)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_uv)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_uv)
                    .withMessageId(R.array.lifemode_kor_tip_uv_1)
                    .withMessageId(R.array.lifemode_kor_tip_uv_2)
                    .withMessageId(R.array.lifemode_kor_tip_uv_3)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_uv_dim)
                    .withMessageId(R.array.lifemode_kor_tip_uv_4)
                    .withMessageId(R.array.lifemode_kor_tip_uv_5)
                    .withLabelRes(R.string.lifemode_list_item_ultraviolet_rays)
                    .build());
            // Clears the UV item's settings. The chains below set fields in a different order and
            // do not set every field, so nothing must carry over.
            builder.reset();

            // The food poisoning item sets its label resource near the start and its low-level
            // icon last. The order of setters differs from one item to the next across this
            // branch.
            lifeItems.put(602, builder.withZoneType(602)
                .withLabel("life_f_temp")
                .withLabelRes(R.string.lifemode_list_item_food_poisoning)
                .withIconRes(R.drawable.safety_life_ic_normal_excessive_poisoning)
                .withFlags(2)
                .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_poisoning)
                .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_poisoning)
                .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_poisoning_dim)
                .withMessageId(R.array.lifemode_kor_tip_f_poison_1)
                .withMessageId(R.array.lifemode_kor_tip_f_poison_2)
                .withMessageId(R.array.lifemode_kor_tip_f_poison_3)
                .withMessageId(R.array.lifemode_kor_tip_f_poison_4)
                .withLowLevelRes(R.drawable.safety_map_ic_safe_food_poisoning)
                .build());
            builder.reset();

            // Key 610 is added here, out of numeric order. SparseArray still places it between 609
            // and 611, so its index position is 9, not 2.
            lifeItems.put(610, builder.withZoneType(610)
                    .withLabel("life_temp")
                    .withLabelRes(R.string.lifemode_list_item_temp)
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_heat)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_heat)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_heat)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_heat_dim)
                    .withMessageId(R.array.lifemode_kor_tip_temp_1)
                    .withMessageId(R.array.lifemode_kor_tip_temp_2)
                    .withMessageId(R.array.lifemode_kor_tip_temp_3)
                    .withMessageId(R.array.lifemode_kor_tip_temp_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_excessive_heat)
                    .build());
            builder.reset();

            // The spoilage item follows the common Korean pattern: flags 2, four tip arrays, and
            // low, mid and high level icons, with no extra value.
            lifeItems.put(603, builder.withZoneType(603)
                    .withLabel("life_putre")
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_spoil)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_spoil_dim)
                    .withLabelRes(R.string.lifemode_list_item_putre)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_spoil)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_spoil)
                    .withMessageId(R.array.lifemode_kor_tip_putre_1)
                    .withMessageId(R.array.lifemode_kor_tip_putre_2)
                    .withMessageId(R.array.lifemode_kor_tip_putre_3)
                    .withMessageId(R.array.lifemode_kor_tip_putre_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_spoil)
                    .build());
            builder.reset();

            lifeItems.put(604, builder.withZoneType(604)
                    .withLabel("life_hum")
                    .withIconRes(R.drawable.safety_life_ic_normal_sweat)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_sweat_dim)
                    .withLabelRes(R.string.lifemode_list_item_sweat_index)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_sweat)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_sweat)
                    .withMessageId(R.array.lifemode_kor_tip_humidity_1)
                    .withMessageId(R.array.lifemode_kor_tip_humidity_2)
                    .withMessageId(R.array.lifemode_kor_tip_humidity_3)
                    .withMessageId(R.array.lifemode_kor_tip_humidity_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_sweat)
                    .build());
            builder.reset();

            // One of only two items that call withExtraValue, here with the Celsius unit string.
            // The other is key 608, with the particulate unit string. Every other item leaves it
            // unset.
            lifeItems.put(605, builder.withZoneType(605)
                    .withLabel("life_s_temp")
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_wind_chill)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_wind_chill_dim)
                    .withLabelRes(R.string.lifemode_list_item_s_temp)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_wind_chill)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_wind_chill)
                    .withMessageId(R.array.lifemode_kor_tip_s_temp_1)
                    .withMessageId(R.array.lifemode_kor_tip_s_temp_2)
                    .withMessageId(R.array.lifemode_kor_tip_s_temp_3)
                    .withMessageId(R.array.lifemode_kor_tip_s_temp_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_wind_chill)
                    .withExtraValue(R.string.lifemode_status_detail_unit_celsius)
                    .build());
            builder.reset();

            lifeItems.put(606, builder.withZoneType(606)
                    .withLabel("life_freez")
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_freeze)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_freeze_dim)
                    .withLabelRes(R.string.lifemode_list_item_freez)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_freeze)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_freeze)
                    .withMessageId(R.array.lifemode_kor_tip_freez_1)
                    .withMessageId(R.array.lifemode_kor_tip_freez_2)
                    .withMessageId(R.array.lifemode_kor_tip_freez_3)
                    .withMessageId(R.array.lifemode_kor_tip_freez_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_freeze)
                    .build());
            builder.reset();

            lifeItems.put(607, builder.withZoneType(607)
                    .withLabel("life_fros")
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_chilblain)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_chilblain_dim)
                    .withLabelRes(R.string.lifemode_list_item_fros)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_chilblain)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_chilblain)
                    .withMessageId(R.array.lifemode_kor_tip_fros_1)
                    .withMessageId(R.array.lifemode_kor_tip_fros_2)
                    .withMessageId(R.array.lifemode_kor_tip_fros_3)
                    .withMessageId(R.array.lifemode_kor_tip_fros_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_chilblain)
                    .build());
            builder.reset();

            // Fine dust uses flags 0, as the UV item does. Its summary icon is the pollution dim
            // drawable rather than a fine-dust one, unlike the other items, whose summary icon
            // matches their main icon.
            lifeItems.put(608, builder.withZoneType(608)
                    .withLabel("life_pm10")
                    .withIconRes(R.drawable.safety_life_ic_normal_fine_dust)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_pollution_dim)
                    .withLabelRes(R.string.lifemode_list_item_pm10)
                    .withFlags(0)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_fine_dust)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_fine_dust)
                    .withMessageId(R.array.lifemode_kor_tip_a_pollu_1)
                    .withMessageId(R.array.lifemode_kor_tip_a_pollu_2)
                    .withMessageId(R.array.lifemode_kor_tip_a_pollu_3)
                    .withMessageId(R.array.lifemode_kor_tip_a_pollu_4)
                    .withMessageId(R.array.lifemode_kor_tip_a_pollu_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_fine_dust)
                    .withExtraValue(R.string.lifemode_status_detail_uint_pm)
                    .build());
            builder.reset();

            lifeItems.put(609, builder.withZoneType(609)
                    .withLabel("life_cold")
                    .withIconRes(R.drawable.safety_life_ic_normal_excessive_flu)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_excessive_flu_dim)
                    .withLabelRes(R.string.lifemode_list_item_cold)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_excessive_flu)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_flu)
                    .withMessageId(R.array.lifemode_kor_tip_cold_1)
                    .withMessageId(R.array.lifemode_kor_tip_cold_2)
                    .withMessageId(R.array.lifemode_kor_tip_cold_3)
                    .withMessageId(R.array.lifemode_kor_tip_cold_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_flu)
                    .build());
            builder.reset();

            // The last Korean item. With 610 added earlier, the Korean keys cover 601 through 611
            // with no gaps, so size() returns 11.
            lifeItems.put(611, builder.withZoneType(611)
                    .withLabel("life_pollen")
                    .withIconRes(R.drawable.safety_life_ic_normal_pollen)
                    .withSummaryRes(R.drawable.safety_life_ic_normal_pollen_dim)
                    .withLabelRes(R.string.lifemode_list_item_pollen)
                    .withFlags(2)
                    .withMidLevelRes(R.drawable.safety_map_ic_normal_pollen)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_pollen)
                    .withMessageId(R.array.lifemode_kor_tip_pollen_1)
                    .withMessageId(R.array.lifemode_kor_tip_pollen_2)
                    .withMessageId(R.array.lifemode_kor_tip_pollen_3)
                    .withMessageId(R.array.lifemode_kor_tip_pollen_4)
                    .withLowLevelRes(R.drawable.safety_map_ic_safe_pollen)
                    .build());
            // Leaves the builder reset when the branch ends; the builder is local and is not
            // returned.
            builder.reset();

        } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            // The Japan branch uses its own builder for eight items keyed 501 to 508. All of them
            // use flags 0, and each sets low, mid and high level icons from the Japan-specific
            // drawables.
            LifeInfoBuilder builder = new LifeInfoBuilder();
            // Pollen
            lifeItems.put(501, builder.withZoneType(501)
                    .withLabel("life_pollen")
                    .withIconRes(R.drawable.safety_life_ic_pollen)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_pollen)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_pollen_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_pollen_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_pollen_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_pollen_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_pollen_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_pollen_array_3)
                    .withMessageId(R.array.lifemode_jpn_tip_pollen_array_4)
                    .withLabelRes(R.string.lifemode_list_item_pollen)
                    .build());
            // Resets after the pollen item so the fine dust chain starts from the reset state.
            builder.reset();

            // Fine dust
            lifeItems.put(502, builder.withZoneType(502)
                    .withLabel("life_f_dust")
                    .withIconRes(R.drawable.safety_life_ic_fine_dust)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_fine_dust)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_fine_dust_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_fine_dust_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_fine_dust_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_finedust_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_finedust_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_finedust_array_3)
                    .withMessageId(R.array.lifemode_jpn_tip_finedust_array_4)
                    .withLabelRes(R.string.lifemode_list_item_minute_dust)
                    .build());
            builder.reset();

            // Yellow Dust
            lifeItems.put(503, builder.withZoneType(503)
                    .withLabel("life_y_dust")
                    .withIconRes(R.drawable.safety_life_ic_yellow_dust)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_yellow_dust)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_yellow_dust_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_yellow_dust_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_yellow_dust_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_yellowdust_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_yellowdust_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_yellowdust_array_3)
                    .withMessageId(R.array.lifemode_jpn_tip_yellowdust_array_4)
                    .withLabelRes(R.string.lifemode_list_item_yellow_sand)
                    .build());
            // Items 501 to 503 each add four tip arrays through withMessageId. Items 504 to 508
            // each add three.
            builder.reset();

            // UV
            lifeItems.put(504, builder.withZoneType(504)
                    .withLabel("life_uv")
                    .withIconRes(R.drawable.safety_life_ic_uv)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_uv)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_uv_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_uv_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_uv_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_uv_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_uv_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_uv_array_3)
                    .withLabelRes(R.string.lifemode_list_item_ultraviolet_rays)
                    .build());
            builder.reset();

            // Heat Strength
            lifeItems.put(505, builder.withZoneType(505)
                    .withLabel("life_w_acci")
                    .withIconRes(R.drawable.safety_life_ic_excessive_heat)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_excessive_heat)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_excessive_heat_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_excessive_heat_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_excessive_heat_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_excessive_heat_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_excessive_heat_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_excessive_heat_array_3)
                    .withLabelRes(R.string.lifemode_list_item_heat_strength)
                    .build());
            // Resets after the heat item. None of the Japanese items call withExtraValue, so any
            // unit string a caller looks for is absent here.
            builder.reset();

            // Skin Humidity
            lifeItems.put(506, builder.withZoneType(506)
                    .withLabel("life_dryskin")
                    .withIconRes(R.drawable.safety_life_ic_skin)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_skin)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_skin_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_skin_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_skin_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_skin_humidity_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_skin_humidity_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_skin_humidity_array_3)
                    .withLabelRes(R.string.lifemode_list_item_drying_of_the_skin)
                    .build());
            // The labels "life_uv", "life_hum" and "life_pollen" appear in both regions under
            // different keys (504 and 601, 507 and 604, 501 and 611). Only one branch runs per
            // call, so a label never appears twice in one returned array.
            builder.reset();

            // Sweat Index
            lifeItems.put(507, builder.withZoneType(507)
                    .withLabel("life_hum")
                    .withIconRes(R.drawable.safety_life_ic_sweat)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_sweat)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_sweat_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_sweat_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_sweat_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_humidity_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_humidity_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_humidity_array_3)
                    .withLabelRes(R.string.lifemode_list_item_sweat_index)
                    .build());
            builder.reset();

            // The last Japanese item. The Japanese keys run from 501 to 508 with no gaps, so
            // size() returns 8 and keyAt(7) is 508.
            lifeItems.put(508, builder.withZoneType(508)
                    .withLabel("life_umb")
                    .withIconRes(R.drawable.safety_life_ic_umbrella)
                    .withSummaryRes(R.drawable.safety_life_ic_dim_umbrella)
                    .withFlags(0)
                    .withLowLevelRes(R.drawable.safety_map_ic_normal_umbrella_jpn)
                    .withMidLevelRes(R.drawable.safety_map_ic_watch_umbrella_jpn)
                    .withHighLevelRes(R.drawable.safety_map_ic_warning_umbrella_jpn)
                    .withMessageId(R.array.lifemode_jpn_tip_umbrella_array_1)
                    .withMessageId(R.array.lifemode_jpn_tip_umbrella_array_2)
                    .withMessageId(R.array.lifemode_jpn_tip_umbrella_array_3)
                    .withLabelRes(R.string.lifemode_list_item_umbrella_index)
                    .build());
            builder.reset();
        }
        // A new array on each call. When neither country flag is set, no branch runs and the array
        // is returned empty.
        return lifeItems;
    }
}
