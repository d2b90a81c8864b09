/*
 * Reads and writes disaster history rows through a ContentResolver, addressing them by content
 * URIs whose authority is the shared database name. The static mapper supplies the projection and
 * converts rows to and from DisasterInfo, so queries and inserts depend on its column layout. Rows
 * are grouped by MULTI_POINT_UID; the no-argument fetch and deleteAll both work only on uid 0.
 * Age-based deletes compare stored start or end times against a cutoff computed from the current
 * clock. The class has no instances and keeps no state other than the shared mapper.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;

public final class HistoryContract implements BaseColumns {

    public static final String TABLE_NAME = "HISTORY_DISASTER_TBL";

    public final static int VERSION = 1;

    public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/history";

    public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/history";

    public static final String SORT_START_TIME_DESC = "STIME DESC";

    public static final String SORT_RTIME_DESC = "RTIME DESC";

    public static final String SORT_RTIME_DESC_DEFAULT = "RTIME DESC";

    private static final String SCHEME = "content://";

    private static final String PATH_HISTORY = "/history";

    private static final String PATH_HISTORY_DIR = "/history/";

    /**
     * Uses the database name as the URI authority, so the provider must be registered under that
     * same name.
     */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME + DatabaseNames.DB_NAME + PATH_HISTORY);

    public static final Uri CONTENT_URI_DIR = Uri.parse(SCHEME + DatabaseNames.DB_NAME + PATH_HISTORY_DIR);

    public static final Uri CONTENT_URI_WITH_ID = Uri.parse(SCHEME + DatabaseNames.DB_NAME + PATH_HISTORY + "/#");

    /**
     * Shared by every query, insert and conversion here, so replacing it changes the column set
     * for all of them.
     */
    public static HistoryDisasterColumns mapper = new HistoryDisasterColumns();

    private HistoryContract() {
    }

    /**
     * Returns rows with MULTI_POINT_UID 0 only, not every row in the table.
     */
    public static ArrayList<DisasterInfo> getAllDisasterInfo(Context ctx) {
        return getDisasterInfoByUid(ctx, 0);
    }

    /**
     * Returns a non-empty list sorted by RTIME newest first, or null when the cursor is null, has
     * no rows, or the query throws.
     */
    public static ArrayList<DisasterInfo> getDisasterInfoByUid(Context ctx, int multiPointUid) {

        Logger.debug("getAllDisasterInfo Start!");

        ContentResolver cr = ctx.getContentResolver();

        ArrayList<DisasterInfo> list = new ArrayList<DisasterInfo>();

        String selection = "MULTI_POINT_UID=?";
        String[] selectionArgs = {
                String.valueOf(multiPointUid)
        };

        Cursor c = null;

        try {
            c = cr.query(CONTENT_URI, mapper.getColumnNames(), selection, selectionArgs, SORT_RTIME_DESC);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        list.add(cursorToDisasterInfo(c));
                    } while (c.moveToNext());
                    Logger.debug("getAllDisasterInfo End! size=" + list.size());
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // on this path too.
                    return list;
                }
            }
        } catch (Exception ex) {
            Logger.debug(ex);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Reached on an empty result as well as on failure, so callers cannot tell these apart and
        // must handle null.
        return null;
    }

    private static DisasterInfo cursorToDisasterInfo(Cursor c) {
        return mapper.fromCursor(c);
    }

    /**
     * Deletes rows whose STIME is older than now minus oldTime; with now 10000 and oldTime 3000,
     * rows with STIME below 7000 go.
     */
    public static void deleteOldFromStartTime(Context ctx, long oldTime) {

        Logger.debug("deleteOldFromStartTime");

        ContentResolver cr = ctx.getContentResolver();

        long curTime = System.currentTimeMillis();

        String where = "STIME<?";

        String[] selectionArgs = {
                String.valueOf(curTime - oldTime)
        };

        cr.delete(CONTENT_URI, where, selectionArgs);
    }

    /**
     * Same cutoff as deleteOldFromStartTime but tested against ETIME, so a row that started long
     * ago survives while its end time is recent.
     */
    public static void deleteOldFromEndTime(Context ctx, long oldTime) {

        Logger.debug("deleteOldFromEndTime");

        ContentResolver cr = ctx.getContentResolver();

        long curTime = System.currentTimeMillis();

        String where = "ETIME<?";

        String[] selectionArgs = {
                String.valueOf(curTime - oldTime)
        };

        cr.delete(CONTENT_URI, where, selectionArgs);
    }

    /**
     * Converts every item first, then sends all rows in one bulkInsert call; an empty list sends a
     * zero-length array, and a null list fails at size().
     */
    public static void insertDisasterInfos(Context ctx, ArrayList<DisasterInfo> disList) {

        Logger.verbose("insertDisasterInfo() length:" + disList.size());

        long startTime = System.currentTimeMillis();

        ContentValues[] insertList = new ContentValues[disList.size()];

        for (int i = 0; i < disList.size(); i++) {
            insertList[i] = toContentValues(disList.get(i));
        }

        ContentResolver cr = ctx.getContentResolver();
        int insertCount = cr.bulkInsert(CONTENT_URI, insertList);
        long elapsedTime = System.currentTimeMillis() - startTime;

        Logger.verbose("insertDisasterInfo() end! elapsedTime:" + elapsedTime + " count : " + insertCount);
    }

    private static ContentValues toContentValues(DisasterInfo info) {
        return mapper.toContentValues(info);
    }

    /**
     * True once any row has this DID; the null projection fetches all columns, and a failed query
     * yields false.
     */
    public static boolean isSameDid(Context ctx, String did) {

        Logger.debug("isSameDID");

        ContentResolver cr = ctx.getContentResolver();

        String where = "DID=?";

        Cursor c = null;

        try {
            c = cr.query(CONTENT_URI, null, where, new String[] {
                did
            }, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    return true;
                }
            }

        } catch (Exception ex) {
            Logger.debug(ex);
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return false;
    }

    /**
     * Sets DISTANCE on every row sharing this DID, not just one.
     */
    public static void updateDistance(Context ctx, String did, int distance) {

        Logger.debug("updateDistance did:" + did + " distance:" + distance);

        ContentResolver cr = ctx.getContentResolver();

        ContentValues cv = new ContentValues();

        cv.put("DISTANCE", distance);

        cr.update(CONTENT_URI, cv, "DID=?", new String[] {
            did
        });
    }

    /**
     * Checks the resolver only to log a warning, then removes rows for uid 0, leaving other uids
     * untouched.
     */
    public static void deleteAll(Context ctx) {
        Logger.debug("deleteAll");
        ContentResolver cr = ctx.getContentResolver();
        if (cr != null) {
            deleteAllByUid(ctx, 0);
        } else {
            Logger.warn("resolver is null !!");
        }
    }

    public static void deleteAllByUid(Context ctx, int multiPointUid) {

        Logger.debug("deleteAll uid : " + multiPointUid);

        ContentResolver cr = ctx.getContentResolver();
        if (cr != null) {
            cr.delete(CONTENT_URI, "MULTI_POINT_UID=?", new String[] {
                String.valueOf(multiPointUid)
            });
        } else {
            Logger.warn("resolver is null !!");
        }
    }
}
