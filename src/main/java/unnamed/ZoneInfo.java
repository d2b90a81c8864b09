/*
 * One zone with its life-index entries keyed by id in levelsById. When sorting is enabled,
 * sortedIds holds the ids to display and pendingIds the rest; attachContext sorts sortedIds by
 * descending level and pendingIds by label, using comparators that read this object's map and
 * appContext. sortedIds and pendingIds exist only when ZoneInfoBuilder.enableSorting was called.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ZoneInfo {
    HashMap<Integer, LifeInfo> levelsById;
    ArrayList<Integer> sortedIds;
    ArrayList<Integer> pendingIds;
    Context appContext;
    boolean sortingEnabled = false;

    private final Comparator<Integer> levelComparator = new LevelComparator(this);
    private final Comparator<Integer> idComparator = new IdComparator(this);

    int zoneId;
    String zoneName;
    int levelLow;
    int levelMid;
    int levelHigh;

    private String zoneTag;

    public void putLevel(int id, LifeInfo level) {
        if (levelsById.containsKey(id)) {
            levelsById.remove(id);
        }
        levelsById.put(id, level);
    }

    public void attachContext(Context appContext) {
        // The application context is stored before sorting because both comparators resolve labels
        // through it.
        this.appContext = appContext.getApplicationContext();
        Collections.sort(sortedIds, levelComparator);
        Collections.sort(pendingIds, idComparator);
    }

    public void addSortedId(int id) {
        this.sortedIds.add(id);
        // Boxing to Integer selects remove(Object), removing the value id; remove(int) would
        // remove by index instead. The new id is appended unsorted until attachContext runs again.
        this.pendingIds.remove(new Integer(id));
    }

    public LifeInfo getLevelAt(int position) {
        return levelsById.get(sortedIds.get(position));
    }

    public int getIdAt(int position) {
        return sortedIds.get(position);
    }

    public LifeInfo getLevelById(int id) {
        return levelsById.get(id);
    }

    public boolean isSortingEnabled() {
        return sortingEnabled;
    }

    /**
     * The first levelsById.size() slots hold zone types of the levels in sortedIds order, the rest
     * the pending ids; for example two levels and pending [7, 9] give four entries ending 7, 9.
     */
    public int[] getAllIds() {
        int setSize = levelsById.size();
        int pendSize = pendingIds.size();
        int[] result = new int[setSize + pendSize];
        for (int i = 0; i < setSize; ++i) {
            result[i] = getLevelAt(i).getZoneType();
        }
        for (int i = setSize; i < setSize + pendSize; ++i) {
            result[i] = pendingIds.get(i - setSize);
        }
        return result;
    }

    public void reloadIds() {
        this.sortedIds.clear();
        this.pendingIds.clear();

        for (int i = 0; i < LifemodeUtils.levels.size(); i++) {
            this.pendingIds.add(LifemodeUtils.levels.valueAt(i).getZoneType());
        }
    }

    public int getPendingIdAt(int position) {
        return pendingIds.size() > position ? pendingIds.get(position) : -1;
    }

    public void clearLevels() {
        levelsById.clear();
    }

    public boolean hasNoLevels() {
        return levelsById.isEmpty();
    }

    public int getLevelCount() {
        return levelsById.size();
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneTag(String tag) {
        this.zoneTag = tag;
    }

    public String getZoneTag() {
        return zoneTag;
    }

    public String getZoneName() {
        return zoneName;
    }

    public int getLevelLow() {
        return levelLow;
    }

    public int getLevelMid() {
        return levelMid;
    }

    public int getLevelHigh() {
        return levelHigh;
    }
}
