/*
 * Orders ids by their LifeInfo's localized label using a default-locale Collator; ids are looked
 * up in the shared LifemodeUtils.levels table and labels resolved with the zone's appContext,
 * which must be set before sorting.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

class IdComparator implements Comparator {

    final ZoneInfo zone;
    private final Collator collator;

    IdComparator(ZoneInfo z) {
        zone = z;
        collator = Collator.getInstance();
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareIds((Integer) lhs, (Integer) rhs);
    }

    public int compareIds(Integer leftId, Integer rightId) {
        LifeInfo left = LifemodeUtils.levels.get(leftId.intValue());
        LifeInfo right = LifemodeUtils.levels.get(rightId.intValue());
        return collator.compare(left.resolveLabel(zone.appContext),
                right.resolveLabel(zone.appContext));
    }
}
