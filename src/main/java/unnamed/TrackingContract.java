/*
 * Static helpers that read and write tracked disaster rows through a ContentResolver, using
 * content URIs under the tracking path. Every query follows the same pattern: a projection from
 * MAPPER, the "_id DESC" sort, one MAPPER.fromCursor call per row, and cursor closing in finally.
 * Writes convert each DisasterInfo into ContentValues through the same MAPPER, tagged with a
 * linked bed id. Filtering happens either in a selection on CONTENT_URI or in the provider,
 * through the linkedbedid and exceptlinkedbedid path URIs.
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

public final class TrackingContract implements BaseColumns {
    public static final String TABLE_NAME = "TRACKING_DISASTER_TBL";
    public static final int CODE_ALL = 1;
    public static final int CODE_ITEM = 2;
    public static final String MIME_TYPE_DIR = "vnd.android.cursor.dir/tracking";
    public static final String MIME_TYPE_ITEM = "vnd.android.cursor.item/tracking";

    public static final Uri CONTENT_URI = Uri.parse("content://com.sec.android.GeoLookout.db/tracking");
    /**
     * Rows come back with the highest _id first.
     */
    public static final String DEFAULT_SORT_ORDER = "_id DESC";

    private static final String SCHEME = "content://";
    private static final String PATH_TRACKING = "/tracking";
    private static final String PATH_TRACKING_SLASH = "/tracking/";
    private static final String PATH_LINKED_BED = "/tracking/linkedbedid/";
    private static final String PATH_EXCEPT_LINKED_BED = "/tracking/exceptlinkedbedid/";

    public static final Uri CONTENT_URI_SLASH = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_TRACKING_SLASH);
    public static final Uri LINKED_BED_URI = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_LINKED_BED);
    public static final Uri EXCEPT_LINKED_BED_URI = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_EXCEPT_LINKED_BED);
    public static final Uri ID_URI = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_TRACKING_SLASH + "/#");
    public static final Uri LINKED_BED_PATTERN_URI = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_LINKED_BED + "/*");
    public static final Uri EXCEPT_LINKED_BED_PATTERN_URI = Uri.parse(SCHEME + "com.sec.android.GeoLookout.db" + PATH_EXCEPT_LINKED_BED + "/*");
    /**
     * This single mapper supplies both the projection and the row conversion. Cursor column
     * indexes, such as index 5 in getDidsByLinkedBedId, follow the order of getColumnNames.
     */
    public static TrackingDisasterColumns MAPPER = new TrackingDisasterColumns();

    private TrackingContract() {
    }

    /**
     * Returns null, not an empty list, when there are no rows or the query throws;
     * queryAllDisasterInfo runs the same query but returns an empty list in those cases. The
     * return inside try still closes the cursor through finally.
     */
    public static ArrayList<DisasterInfo> getAllDisasterInfo(Context context) {
        Logger.debug("getAllHTHPDisasterInfo");
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, MAPPER.getColumnNames(), null, null, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
                return list;
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Filters on DID with a bound argument, and returns null for no match or a failure, like
     * getAllDisasterInfo.
     */
    public static ArrayList<DisasterInfo> getByDid(Context context, String did) {
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        try {
            cursor = resolver.query(CONTENT_URI, MAPPER.getColumnNames(), "DID=?", new String[]{did}, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
                return list;
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Both conditions must match. Unlike getByDid, no match or a caught exception gives an empty
     * list.
     */
    public static ArrayList<DisasterInfo> getByLinkedBedIdAndDid(Context context, String bedId, String disasterId) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, MAPPER.getColumnNames(), "LINKEDBEDID=? AND DID=?", new String[]{bedId, disasterId}, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Takes the sixth column of MAPPER's projection as each string, so reordering getColumnNames
     * changes what this returns. The bed filter is carried in the URI path, and the selection is
     * null.
     */
    public static ArrayList<String> getDidsByLinkedBedId(Context context, String bedId) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(getLinkedBedUri(bedId), MAPPER.getColumnNames(), null, null, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(cursor.getString(5));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Matches rows by the bed id placed in the URI path instead of a selection. The provider
     * applies that filter.
     */
    public static ArrayList<DisasterInfo> getByLinkedBedId(Context context, String bedId) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(getLinkedBedUri(bedId), MAPPER.getColumnNames(), null, null, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Uses the exceptlinkedbedid path, so the provider chooses which rows count as not linked to
     * this bed.
     */
    public static ArrayList<DisasterInfo> getByExceptLinkedBedId(Context context, String bedId) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(getExceptLinkedBedUri(bedId), MAPPER.getColumnNames(), null, null, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns an empty list, never null, for no rows or a failure.
     */
    public static ArrayList<DisasterInfo> queryAllDisasterInfo(Context context) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<DisasterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, MAPPER.getColumnNames(), null, null, DEFAULT_SORT_ORDER);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DisasterInfo DisasterInfo = readDisasterInfo(cursor);
                    list.add(DisasterInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Converts only the cursor's current row; the callers' do/while loops move the cursor.
     */
    private static DisasterInfo readDisasterInfo(Cursor cursor) {
        Logger.debug("getHTHPDisasterInfoFromCursor");
        return MAPPER.fromCursor(cursor);
    }

    /**
     * Issues one insert per element with no batch or transaction, so an exception midway leaves
     * the earlier rows stored. Every row is tagged with the same bedId.
     */
    public static void insertAll(Context context, ArrayList<DisasterInfo> list, String bedId) {
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; i < list.size(); i++) {
            ContentValues contentValue = toContentValues(list.get(i), bedId);
            resolver.insert(CONTENT_URI, contentValue);
        }
    }

    /**
     * A null selection removes every row in the tracking table.
     */
    public static void deleteAll(Context context) {
        Logger.debug("deleteAll");
        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            resolver.delete(CONTENT_URI, null, null);
        } else {
            Logger.warn("resolver is null !!");
        }
    }

    /**
     * Exceptions are logged and swallowed here, whereas deleteByLinkedBedIdAndDid lets them
     * propagate.
     */
    public static void deleteByLinkedBedId(Context context, String bedId) {
        Logger.debug("deleteOldByDid");
        ContentResolver resolver = context.getContentResolver();
        try {
            resolver.delete(CONTENT_URI, "LINKEDBEDID=?", new String[]{bedId});
        } catch (Exception e) {
            Logger.debug(e);
        }
    }

    /**
     * A null disasterId widens the delete to every row of the bed rather than matching DID against
     * null.
     */
    public static void deleteByLinkedBedIdAndDid(Context context, String bedId, String disasterId) {
        ContentResolver resolver = context.getContentResolver();
        if (disasterId != null) {
            resolver.delete(CONTENT_URI, "LINKEDBEDID=? AND DID=?", new String[]{bedId, disasterId});
        } else {
            resolver.delete(CONTENT_URI, "LINKEDBEDID=?", new String[]{bedId});
        }
    }

    private static ContentValues toContentValues(DisasterInfo info, String LINKED_BED_ID) {
        return MAPPER.toContentValues(info, LINKED_BED_ID);
    }

    public static Uri getLinkedBedUri(String linkedBedId) {
        return withPath(LINKED_BED_URI, linkedBedId);
    }

    /**
     * Makes the same call as withPathSegment; the two are interchangeable.
     */
    public static Uri withPath(Uri baseUri, String path) {
        return Uri.withAppendedPath(baseUri, path);
    }

    /**
     * Builds the exceptlinkedbedid URI the same way getLinkedBedUri builds the linkedbedid one.
     */
    private static Uri getExceptLinkedBedUri(String linkedBedId) {
        return withPathSegment(EXCEPT_LINKED_BED_URI, linkedBedId);
    }

    public static Uri withPathSegment(Uri baseUri, String segment) {
        return Uri.withAppendedPath(baseUri, segment);
    }
}
