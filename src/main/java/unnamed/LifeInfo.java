/*
 * Holds one life-index entry: its zone type, current level and value, and the resource ids used to
 * show it. The level selects the display resources: levels above LEVEL_NORMAL take the high
 * description, warning color and warning drawable, LEVEL_NORMAL the middle ones, and lower levels
 * the low ones. Text arrays are indexed directly by level and message arrays by level minus one,
 * so the valid level range depends on the zone type. Instances are filled by LifeInfoBuilder and
 * duplicated with copy().
 */
package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;
import java.util.Random;

public class LifeInfo {

    public static final int LEVEL_SAFE = 0;
    public static final int LEVEL_CAUTION = 1;
    public static final int LEVEL_NORMAL = 2;

    int zoneType;
    private int level;
    private int version = 1;
    int labelRes;
    String label;
    ArrayList<Integer> messageIds;
    private int value;
    private long timestamp;
    int lowLevelRes, iconRes, warningColor, normalColor,
            flags, midLevelRes, highLevelRes, summaryRes, extraValue;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getLevel() {
        return this.level;
    }

    public int getValue() {
        return this.value;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResId() {
        return iconRes;
    }

    public int getSummaryRes() {
        return summaryRes;
    }

    /**
     * Example: level 3 gives highLevelRes, 2 gives midLevelRes, 0 or 1 gives lowLevelRes.
     */
    public int getDescriptionRes() {
        return level > LEVEL_NORMAL ? highLevelRes
                : (level == LEVEL_NORMAL ? midLevelRes : lowLevelRes);
    }

    public int getLevelColor() {
        // Only levels above 2 get warningColor; 0 to 2 all use normalColor.
        return level > LEVEL_NORMAL ? warningColor : normalColor;
    }

    public int getLevelText() {
        // Zone type 608 uses the PM10 wording; both tables hold six entries, so the level must be
        // 0 to 5 or the lookup throws ArrayIndexOutOfBoundsException.
        if (zoneType == 608) {
            return PM10_LEVEL_TEXTS[level];
        } else {
            return LEVEL_TEXTS_KOR[level];
        }
    }

    private static final int[] LEVEL_TEXTS_KOR = new int[]{
            R.string.lifemode_kor_level_text_0,
            R.string.lifemode_kor_level_text_1,
            R.string.lifemode_kor_level_text_2,
            R.string.lifemode_kor_level_text_3,
            R.string.lifemode_kor_level_text_4,
            R.string.lifemode_kor_level_text_5
    };

    private static final int[] PM10_LEVEL_TEXTS = new int[]{
            R.string.lifemode_kor_level_text_0,
            R.string.lifemode_kor_pm10_level_text_1,
            R.string.lifemode_kor_pm10_level_text_2,
            R.string.lifemode_kor_pm10_level_text_3,
            R.string.lifemode_kor_pm10_level_text_4,
            R.string.lifemode_kor_pm10_level_text_5
    };

    public int getTypeTextRes() {
        // Zone types 501 to 503 accept levels 0 to 4, while 504 and every other type accept 0 to
        // 3; a higher level throws ArrayIndexOutOfBoundsException.
        if (zoneType == 501 || zoneType == 503 || zoneType == 502) {
            return TYPE2_LEVEL_TEXTS[level];
        }

        if (zoneType == 504) {
            return TYPE3_LEVEL_TEXTS[level];
        }

        return TYPE4_LEVEL_TEXTS[level];
    }

    private static final int[] TYPE2_LEVEL_TEXTS = new int[]{
            R.string.lifemode_kor_level_text_0,
            R.string.lifemode_list_type2_level1,
            R.string.lifemode_list_type2_level2,
            R.string.lifemode_list_type2_level3,
            R.string.lifemode_list_type2_level4
    };

    private static final int[] TYPE3_LEVEL_TEXTS = new int[]{
            R.string.lifemode_kor_level_text_0,
            R.string.lifemode_list_type3_level1,
            R.string.lifemode_list_type3_level2,
            R.string.lifemode_list_type3_level3
    };

    private static final int[] TYPE4_LEVEL_TEXTS = new int[]{
            R.string.lifemode_kor_level_text_0,
            R.string.lifemode_list_type4_level1,
            R.string.lifemode_list_type4_level2,
            R.string.lifemode_list_type4_level3
    };

    public int getExtraValue() {
        return extraValue;
    }

    public int getIconDrawable() {
        // Same thresholds as getDescriptionRes: level 3 or more gets the warning drawable, 2 the
        // normal one, anything lower safety_life_safe.
        return level > LEVEL_NORMAL ? R.drawable.safety_life_warning
                : level == LEVEL_NORMAL ? R.drawable.safety_life_normal
                : R.drawable.safety_life_safe;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public String resolveLabel(Context context) {
        return context.getString(labelRes);
    }

    public String getLabel() {
        return label;
    }

    public int getZoneType() {
        return zoneType;
    }

    public String pickRandomMessage(Context context) {
        String msg = "";
        // message arrays are indexed from level 1
        if (level > 0 && messageIds.size() >= level) {
            int msgArrayId = messageIds.get(level - 1);
            String[] messages = context.getResources().getStringArray(msgArrayId);
            // A new Random seeded with the current time is made on each call, and the index is the
            // absolute random value modulo the array length.
            msg = messages[Math.abs(new Random(System.currentTimeMillis()).nextInt()) % messages.length];
        }
        return msg;
    }


    public String formatValueText(Context context) {
        String ret;
        // Types 502 and 503 show the raw value with the pm unit, 501 puts the level into the
        // level-unit format string, and every other type shows the value with the percent unit.
        if (zoneType == 502 || zoneType == 503) {
            ret = getValue()
                    + context.getResources().getString(R.string.lifemode_status_detail_uint_pm);
        } else if (zoneType == 501) {
            ret = String
                    .format(context.getResources().getString(
                            R.string.lifemode_status_detail_unit_level), getLevel());
        } else {
            ret = getValue()
                    + context.getResources().getString(
                    R.string.lifemode_status_detail_unit_percent);
        }
        return ret;
    }

    public LifeInfo copy() {
        // Shallow copy: messageIds is the same list object, so adding an id through either
        // instance changes both; timestamp is not copied and stays 0 in the copy.
        LifeInfo obj = new LifeInfo();
        obj.zoneType = this.zoneType;
        obj.level = this.level;
        obj.version = this.version;
        obj.labelRes = this.labelRes;
        obj.label = this.label;
        obj.messageIds = this.messageIds;
        obj.value = this.value;
        obj.lowLevelRes = this.lowLevelRes;

        obj.iconRes = this.iconRes;
        obj.warningColor = this.warningColor;
        obj.normalColor = this.normalColor;
        obj.flags = this.flags;

        obj.midLevelRes = this.midLevelRes;
        obj.highLevelRes = this.highLevelRes;
        obj.summaryRes = this.summaryRes;
        obj.extraValue = this.extraValue;
        return obj;
    }

    @Override
    public String toString() {
        return label + " Value : " + value + " Level : " + level;
    }
}
