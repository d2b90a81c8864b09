/*
 * Comparator for DisasterInfo records. compare casts both raw Objects and delegates to
 * compareInfo, so any input that is not a DisasterInfo throws ClassCastException.
 */
package unnamed;

import com.sec.android.GeoLookout.db.DisasterInfo;

import java.text.Collator;
import java.util.Comparator;

// order by id, then data type, then forecast hour for forecasts,
// otherwise start time
public class DisasterInfoComparator implements Comparator {

    public int compare(Object o1, Object o2) {

        final DisasterInfo info1 = (DisasterInfo) o1;
        final DisasterInfo info2 = (DisasterInfo) o2;

        return compareInfo(info1, info2);
    }

    public int compareInfo(DisasterInfo info1, DisasterInfo info2) {

        // When the Dids differ, a Collator for the default locale orders them, so the sort follows
        // locale rules rather than plain character codes.
        if (!info1.getDid().equals(info2.getDid())) {
            Collator c = Collator.getInstance();
            return c.compare(info1.getDid(), info2.getDid());
        }

        if (info1.getDataType() != info2.getDataType()) {
            // The types are subtracted, so type 1 against type 2 gives -1 and type 1 sorts first.
            return info1.getDataType() - info2.getDataType();
        }

        if (info1.getDataType() == 2) {
            return info1.getDetailForecastHour()
                    - info2.getDetailForecastHour();
        }

        // time sequence
        return Long.compare(info1.getStartTime(), info2.getStartTime());

    }

}
