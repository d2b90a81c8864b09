/*
 * Builds a ZoneInfo through chained setters; levelsById is always created, but sortedIds and
 * pendingIds only by enableSorting, which the sorting methods of ZoneInfo need. build() returns
 * the instance itself, so reset() must be called before building another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ZoneInfoBuilder {

    private ZoneInfo zone = new ZoneInfo();

    public ZoneInfoBuilder() {
        zone.levelsById = new HashMap<Integer, LifeInfo>();
    }

    public ZoneInfoBuilder enableSorting() {
        zone.sortingEnabled = true;
        zone.sortedIds = new ArrayList<Integer>();
        zone.pendingIds = new ArrayList<Integer>();
        return this;
    }

    public ZoneInfoBuilder withZoneId(int zoneId) {
        zone.zoneId = zoneId;
        return this;
    }

    public ZoneInfoBuilder withZoneName(String zoneName) {
        zone.zoneName = zoneName;
        return this;
    }

    public ZoneInfoBuilder withLevels(int levelLow, int levelMid, int levelHigh) {
        zone.levelLow = levelLow;
        zone.levelMid = levelMid;
        zone.levelHigh = levelHigh;
        return this;
    }

    public ZoneInfo build() {
        return zone;
    }

    public ZoneInfoBuilder reset() {
        zone = new ZoneInfo();
        zone.levelsById = new HashMap<Integer, LifeInfo>();
        return this;
    }
}
