/*
 * Fills in one LifeInfo through chained setters. The constructor gives it an empty messageIds list
 * and default warning and normal colors, which withWarningColor and withNormalColor override.
 * build() returns the instance itself, not a copy, so further setters change an info already
 * handed out until reset() starts a fresh one.
 */
package unnamed;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

public class LifeInfoBuilder {

    private LifeInfo info = new LifeInfo();

    public LifeInfoBuilder() {
        info.messageIds = new ArrayList<Integer>();
        info.warningColor = R.color.colorlist_ea7135;
        info.normalColor = R.color.colorlist_007f97;
    }

    public LifeInfoBuilder withZoneType(int zoneType) {
        info.zoneType = zoneType;
        return this;
    }

    public LifeInfoBuilder withLabel(String label) {
        info.label = label;
        return this;
    }

    public LifeInfoBuilder withIconRes(int resId) {
        info.iconRes = resId;
        return this;
    }

    public LifeInfoBuilder withSummaryRes(int resId) {
        info.summaryRes = resId;
        return this;
    }

    /**
     * Ids are appended in call order; the first one serves level 1 in LifeInfo.pickRandomMessage,
     * the second level 2, and so on.
     */
    public LifeInfoBuilder withMessageId(Integer mapId) {
        info.messageIds.add(mapId);
        return this;
    }

    public LifeInfoBuilder withLabelRes(int resId) {
        info.labelRes = resId;
        return this;
    }

    public LifeInfoBuilder withNormalColor(int normalColor) {
        info.normalColor = normalColor;
        return this;
    }

    public LifeInfoBuilder withWarningColor(int warningColor) {
        info.warningColor = warningColor;
        return this;
    }

    public LifeInfoBuilder withMidLevelRes(int midLevelRes) {
        info.midLevelRes = midLevelRes;
        return this;
    }

    public LifeInfoBuilder withHighLevelRes(int highLevelRes) {
        info.highLevelRes = highLevelRes;
        return this;
    }

    public LifeInfoBuilder withLowLevelRes(int lowLevelRes) {
        info.lowLevelRes = lowLevelRes;
        return this;
    }

    public LifeInfoBuilder withFlags(int flags) {
        info.flags = flags;
        return this;
    }

    public LifeInfoBuilder withExtraValue(int extraValue) {
        info.extraValue = extraValue;
        return this;
    }

    public LifeInfo build() {
        return info;
    }

    public void reset() {
        // Repeats the constructor's defaults on a new LifeInfo; without it the next build() would
        // return the same object again.
        this.info = new LifeInfo();
        info.messageIds = new ArrayList<Integer>();
        info.warningColor = R.color.colorlist_ea7135;
        info.normalColor = R.color.colorlist_007f97;
    }
}
