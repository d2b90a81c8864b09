/*
 * Orders ids from the zone's levelsById by descending LifeInfo level, ties broken by localized
 * label with a default-locale Collator; for example levels 3 and 1 compare as -1, so level 3 sorts
 * first. A missing id throws NullPointerException.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

class LevelComparator implements Comparator {

    final ZoneInfo zone;
    private final Collator collator;

    LevelComparator(ZoneInfo z) {
        zone = z;
        collator = Collator.getInstance();
    }

    @Override
    public int compare(Object left, Object right) {

        return compareLevels((Integer) left, (Integer) right);
    }

    public int compareLevels(Integer leftId, Integer rightId) {
        LifeInfo lhs = zone.levelsById.get(leftId);
        LifeInfo rhs = zone.levelsById.get(rightId);

        if (lhs.getLevel() > rhs.getLevel()) {
            return -1;
        }
        if (lhs.getLevel() == rhs.getLevel()) {
            return collator.compare(lhs.resolveLabel(zone.appContext),
                    rhs.resolveLabel(zone.appContext));
        }
        return 1;
    }
}
