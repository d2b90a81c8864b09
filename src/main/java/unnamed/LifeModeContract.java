/*
 * Static helpers that read and write the LifeMode provider table through a ContentResolver,
 * turning each row into a LifeModeInfo via LifeModeInfoBuilder and each LifeModeInfo back into
 * ContentValues. Queries filter by location id, by type, or by both, and every query closes its
 * cursor in a finally block, even on an early return. The zone loaders fill ZoneInfo objects from
 * the shared LifemodeUtils.levels templates, so that map must hold entries before they run.
 * getDefaultTypesForWidget fills that map from LifeModeConfig when it is null or empty. Several
 * list queries return null rather than an empty list when nothing matches.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;

/**
 * The contract of LifeMode content provider. <br>
 *
 */
public final class LifeModeContract implements BaseColumns {

    /** DB version.<br> */
    public static final int DB_VERSION = 1;
    /** The name of the table stored in this provider.<br> */
    public static final String TABLE_NAME = "LIFE_MODE_TABLE";
    /** Organizes information sorted by created date in descending order.<br> */
    public static final String SORT_ORDER_CREATED_DESC = "created DESC";
    /** Organizes information sorted by location id in descending order.<br> */
    public static final String SORT_ORDER_LOCATION_DESC = "LOCATION_ID DESC";
    /** The path of this provider.<br> */
    private static final String PATH_LIFEMODE = "/lifemodedb";
    /** The path of this provider.<br>  */
    private static final String PATH_LIFEMODE_DIR = "/lifemodedb/";
    /**
     * The three content URIs below are built by joining this scheme, LifeModeAuthority.AUTHORITY
     * and the path. CONTENT_URI_ITEM appends "/#" to the table path.
     */
    private static final String SCHEME_CONTENT = "content://";
    /** The URI is used to access data in this provider. Note this used to access the whole table.<br> */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME_CONTENT
            + LifeModeAuthority.AUTHORITY + PATH_LIFEMODE);
    /**
     * The URI is used to access data in this provider. Note this used to
     * access the whole table. <br>
     */
    public static final Uri CONTENT_URI_DIR = Uri.parse(SCHEME_CONTENT
            + LifeModeAuthority.AUTHORITY + PATH_LIFEMODE_DIR);
    /**
     * The URI pattern used to access a single entry in this provider.<br>
     */
    public static final Uri CONTENT_URI_ITEM = Uri.parse(SCHEME_CONTENT
            + LifeModeAuthority.AUTHORITY + PATH_LIFEMODE + "/#");
    /**
     * The content type of a directory entry.<br>
     */
    public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/lifemodedb";
    /**
     * The content type of a single entry.<br>
     */
    public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/lifemodedb";
    /** An identity for ID column.<br> */
    public static final String ID_COLUMN = "_ID";
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;


    /**
     * Returns every row in provider order, or null (not an empty list) when the query yields no
     * cursor or no rows, so callers must null-check.
     */
    public static ArrayList<LifeModeInfo> getAllLifeModeInfos(Context context) {

        Logger.debug("getAlllifemodeDBInterface Start!");

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        ArrayList<LifeModeInfo> data = new ArrayList<LifeModeInfo>();
        try {

            cursor = resolver.query(
                    CONTENT_URI
                    , null, null, null, null);

            // A null cursor and an empty table are treated alike; the finally block still runs on
            // this early return.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            Logger.debug("getAlllifemodeDBInterface data was existed!");

            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; a plain while would skip it.
            do {
                data.add(cursorToInfo(cursor));
            } while (cursor.moveToNext());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return data;
    }

    /**
     * Reads columns by fixed position: 0 is _ID, and 1 to 8 follow LifeModeColumn order. This
     * matches the table created by LifeModeDatabaseHelper when the projection is null, so it only
     * works for full-row queries. Reordering the enum or the table shifts every field.
     */
    private static LifeModeInfo cursorToInfo(Cursor cursor) {
        Logger.debug("getLifemodeDBInterfaceFromCursor");
        LifeModeInfoBuilder builder = new LifeModeInfoBuilder();
        // The location id passes through setLocationId, so any text from the first "@" onward is
        // dropped on the way into the info.
        builder.setId(cursor.getInt(0))
                .setLocationId(cursor.getString(1))
                .setValue(cursor.getString(2))
                .setLevel(cursor.getInt(3))
                .setLocation(new LatLng2(cursor.getDouble(4), cursor.getDouble(5)))
                .setType(cursor.getInt(6))
                .setStartTime(cursor.getLong(7))
                .setCity(cursor.getString(8));
        return builder.build();
    }

    /**
     * Converts all items first and then sends them in one bulkInsert call. The log reports
     * wall-clock milliseconds and the row count returned by the provider. A null list fails at
     * size(); an empty list sends an empty array.
     */
    public static void insertAll(Context context, ArrayList<LifeModeInfo> data) {
        Logger.verbose("insertLifemodeDBInterface() length:" + data.size());
        long startTime = System.currentTimeMillis();

        ContentValues[] cvs = new ContentValues[data.size()];
        for (int i = 0; i < data.size(); i++) {
                cvs[i] = toContentValues(data.get(i));
        }

        int count = context.getContentResolver().bulkInsert(CONTENT_URI, cvs);
        long elapsedTime = System.currentTimeMillis();
        elapsedTime = elapsedTime - startTime;
        Logger.verbose("insertDisasterInfo() end! elapsedTime:" + elapsedTime + " count : " + count);
    }

    /**
     * The id is not put into the values, so the INTEGER PRIMARY KEY _ID is assigned on insert.
     * getLocation() must be non-null here, yet the builder's default location is null.
     */
    private static ContentValues toContentValues(LifeModeInfo info) {
        Logger.debug("createContentValue");
        ContentValues values = new ContentValues();
        values.put(LifeModeColumn.LOCATION_ID.toString(), info.getLocationId());
        values.put(LifeModeColumn.VALUE.toString(), info.getValue());
        values.put(LifeModeColumn.LEVEL.toString(), info.getLevel());
        values.put(LifeModeColumn.LOCATION_LAT.toString(), info.getLocation().latitude);
        values.put(LifeModeColumn.LOCATION_LNG.toString(), info.getLocation().longitude);
        values.put(LifeModeColumn.TYPE.toString(), info.getType());
        values.put(LifeModeColumn.STARTTIME.toString(), info.getStartTime());
        values.put(LifeModeColumn.CITY.toString(), info.getCity());

        return values;
    }

    /**
     * Add an entry to data base.<br>
     *
     * @param context the context
     * @param item    An <code>LifeModeInfo</code> instance
     * @return the URI of new added record.
     */
    public static Uri insertLifeModeInfo(Context context,
            LifeModeInfo item) {

        // Returns whatever resolver.insert returns for the single converted row.
        Logger.debug("insertLifemodeDBInterfaceInfo");

        ContentResolver resolver = context.getContentResolver();
        ContentValues values = toContentValues(item);
        return resolver.insert(CONTENT_URI, values);
    }

    /**
     * A null selection and null arguments make this delete every row in the table.
     */
    public static void deleteAll(Context context) {
        Logger.debug("deleteAll");
        ContentResolver resolver = context.getContentResolver();
        if(resolver != null){
            resolver.delete(CONTENT_URI, null, null);
        }else{
            Logger.warn("resolver is null !!");
        }
    }

    /**
     * Returns all rows for one location id, excluding types 509 and 510. Returns null when strLoc
     * is null or empty, or when nothing matches. strLoc is compared to the stored text as given
     * and is not trimmed at "@".
     */
    public static ArrayList<LifeModeInfo> getInfosByLocation(Context context, String strLoc) {

        Logger.debug("getLifemodeInfosByType Start! strLoc=" + strLoc);
        if(strLoc == null || strLoc.length() == 0) return null;

        ContentResolver resolver = context.getContentResolver();
        // The location id is bound through "?" rather than concatenated, while the excluded type
        // numbers are fixed in the SQL text.
        String selection = LifeModeColumn.LOCATION_ID
                + " = ? and type!= 509 and type!= 510";
        String[] selectionArgs = {
                strLoc
        };
        Cursor cursor = null;
        ArrayList<LifeModeInfo> mLifeModeDatas = new ArrayList<LifeModeInfo>();
        try {
            cursor = resolver.query(
                    CONTENT_URI
                    , null, selection
                    , selectionArgs
                    , null);
            
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            Logger.debug("getLifemodeInfosByType data was existed!");

            do {
                mLifeModeDatas.add(cursorToInfo(cursor));
            } while (cursor.moveToNext());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mLifeModeDatas;
    }

    /**
     * Runs one query per type from 601 to 611 inclusive, which is 11 queries. Each query adds only
     * the first row the provider returns, in no explicit order. Types with no rows are skipped, so
     * the list holds 0 to 11 items and is never null.
     */
    public static ArrayList<LifeModeInfo> getFirstInfoOfEachType(Context context) {

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        ArrayList<LifeModeInfo> mLifeModeDatas = new ArrayList<LifeModeInfo>();
        for (int i = 601; i <= 611; i++) {

            String selection = LifeModeColumn.TYPE
                    +" = ?";
            String[] selectionArgs = {
                    Integer.toString(i)
            };

            // The cursor variable is reused across iterations, so each iteration's finally must
            // close its own cursor before the next query overwrites the reference.
            try {
                cursor = resolver.query(
                        CONTENT_URI
                        , null, selection
                        , selectionArgs
                        , null);
                
                if (cursor != null && cursor.moveToFirst()) {
                    LifeModeInfo item = cursorToInfo(cursor);
                    mLifeModeDatas.add(item);
                    Logger.debug("getLifemodeInfosByFirstItem (Type : "
                            + Integer.toString(item.getType()) + ", Value : "
                            + item.getValue() + ")");
                }
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        return mLifeModeDatas;
    }

    /**
     * Uses the same filter as getInfosByLocation but returns only the first matching row, or null.
     */
    public static LifeModeInfo getCurrentCityInfo(Context context, String strLoc) {

        Logger.debug("getLifemodeCurrentCity (strLoc=" + strLoc + ")");
        if(strLoc == null || strLoc.length() == 0) return null;

        ContentResolver resolver = context.getContentResolver();
        String selection = LifeModeColumn.LOCATION_ID
                + " = ? and type!= 509 and type!= 510";
        String[] selectionArgs = {
                strLoc
        };
        Cursor cursor = null;

        try {
            cursor = resolver.query(
                    CONTENT_URI
                    , null, selection
                    , selectionArgs
                    , null);

            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            Logger.debug("getLifemodeCurrentCity data was existed!");

            return cursorToInfo(cursor);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Projects only the CITY column and reads it from the first row of the whole table, with no
     * sort order. Returns an empty string when the table has no rows.
     */
    public static String getCurrentCityName(Context context) {

        String mCity = "";

        Logger.debug("getLifemodeCurrentCityByFirstItem");

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String[] columns = new String[1];
            columns[0] = LifeModeColumn.CITY.toString();

            cursor = resolver.query(
                    CONTENT_URI
                    , columns
                    , null, null, null
            );

            if (cursor != null && cursor.moveToFirst()) {

                Logger.debug("getLifemodeCurrentCityByFirstItem data was existed!");

                mCity = cursor.getString(0);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        Logger.debug("getLifemodeCurrentCityByFirstItem : mCity " + mCity);

        return mCity;
    }

    /**
     * Returns all rows of one type, or null when none exist.
     */
    public static ArrayList<LifeModeInfo> getInfosByType(Context context, int iLifeModeType) {

        Logger.debug("getLifemodeInfosByType Start! lifeModeType=" + Integer.toString(iLifeModeType));

        ContentResolver resolver = context.getContentResolver();
        String selection = LifeModeColumn.TYPE
        + " = ?";
        String[] selectionArgs = {
                Integer.toString(iLifeModeType)
        };
        Cursor cursor = null;
        ArrayList<LifeModeInfo> mLifeModeDatas = new ArrayList<LifeModeInfo>();
        try {
            cursor = resolver.query(
                    CONTENT_URI
                    , null, selection
                    , selectionArgs
                    , null);
            
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            Logger.debug("getLifemodeInfosByType data was existed!");

            do {
                mLifeModeDatas.add(cursorToInfo(cursor));
            } while (cursor.moveToNext());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mLifeModeDatas;
    }

    // Fills every zone with its stored levels; stops at the first zone without data.
    public static boolean loadLifeModeSets(Context context) {
        // The flag only becomes false on the early-return path below. Zones after the one that
        // returns keep their old levels, because clearLevels has not yet run for them.
        boolean bExistData = true;

        // Both kinds of zone use this same selection; only the bound location id differs.
        String selection = LifeModeColumn.LOCATION_ID
                + " = ?";

        String[] selectionArgs = null;
        ContentResolver resolver = context.getContentResolver();

        for (ZoneInfo zone : LifemodeUtils.zones) {

            // Clearing comes first because a type is stored only when getLevelById(type) is null.
            // Without clearing, old entries would block the fresh rows.
            zone.clearLevels();

            // A sorting-enabled zone takes its location id and zone tag from the first row in the
            // table. Any other zone uses its own zone name as the location id.
            if (zone.isSortingEnabled()) {
                zone.reloadIds();
                Cursor cursor = null;
                try {
                    String[] columns = new String[2];
                    columns[0] = LifeModeColumn.LOCATION_ID.toString();
                    columns[1] = LifeModeColumn.CITY.toString();

                    cursor = resolver.query(
                            CONTENT_URI
                            , columns
                            , null, null, null
                            );
                    if (cursor != null && cursor.moveToFirst()) {

                        Logger.debug("getLifemodeInfosByType data was existed!");
                        String id = cursor.getString(0);
                        selectionArgs = new String[] {
                                id
                        };
                        zone.setZoneTag(cursor.getString(1)); // set current city name for zone
                    } else {
                        selectionArgs = null;
                    }
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            } else {
                selectionArgs = new String[] {zone.getZoneName()};
            }

            // Rows arrive highest LEVEL first, and later rows of a type already stored are
            // skipped. For example, rows of type 601 with levels 3 and 1 keep level 3.
            String sortOrder = LifeModeColumn.LEVEL + " DESC";
            Cursor cursor = null;
            try {
                Logger.debug("Qeury city " + zone.getZoneName());
                cursor = resolver.query(
                        CONTENT_URI
                        , null, selection
                        , selectionArgs
                        , sortOrder);

                if (cursor != null && cursor.moveToFirst()) {

                    Logger.debug("Query getLifemodeInfosByType data was existed!" + cursor.getCount());

                    do {
                        // Here columns are looked up by name, unlike the positional reads in
                        // cursorToInfo. A missing column throws, and the catch below handles it.
                        // VALUE is stored as TEXT but read as an int.
                        int type = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.TYPE.toString()));
                        int level = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.LEVEL.toString()));
                        int value = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.VALUE.toString()));
                        long time = cursor.getLong(cursor.getColumnIndexOrThrow(LifeModeColumn.STARTTIME.toString()));

                        // Rows whose type has no template in LifemodeUtils.levels are dropped. The
                        // stored entry is the object returned by the template's copy(), with
                        // level, value and timestamp then set on it.
                        if (zone.getLevelById(type) == null && LifemodeUtils.levels.get(type) != null) {
                            LifeInfo lifeinfo = LifemodeUtils.levels.get(type).copy();
                            lifeinfo.setLevel(level);
                            lifeinfo.setValue(value);
                            lifeinfo.setTimestamp(time);

                            zone.putLevel(type, lifeinfo);

                            // Sorted ids are added in query order, so they follow descending
                            // LEVEL.
                            if (zone.isSortingEnabled()) {
                                zone.addSortedId(type);
                            }
                            Logger.debug(lifeinfo.toString());
                        }
                    } while (cursor.moveToNext());

                } else {
                    // The first zone with no matching rows ends the whole load and returns false.
                    // A sorting zone still gets attachContext, the same as on the normal path.
                    bExistData = false;
                    if (zone.isSortingEnabled()) {
                        zone.attachContext(context);
                    }
                    return bExistData;
                }
            } catch (Exception e) {
                Logger.debug("" + e.getMessage());
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

            // attachContext is called after all levels and sorted ids for the zone are in place.
            if (zone.isSortingEnabled()) {
                zone.attachContext(context);
            }
        }

        return bExistData;
    }

    /**
     * Builds a new sorting-enabled zone in two steps. First it takes the location id and city from
     * the table's first row, then it loads that location's rows by descending LEVEL. It always
     * returns the zone, even when no levels were added, instead of reporting missing data.
     */
    public static ZoneInfo loadLifeModeSet(Context context) {
        String selection = LifeModeColumn.LOCATION_ID
                + " = ?";

        String[] selectionArgs = null;
        ContentResolver resolver = context.getContentResolver();
        ZoneInfo mSet = new ZoneInfoBuilder().enableSorting().build();
        mSet.reloadIds();
        Cursor cursor = null;
        try {
            String[] columns = new String[2];
            columns[0] = LifeModeColumn.LOCATION_ID.toString();
            columns[1] = LifeModeColumn.CITY.toString();

            cursor = resolver.query(
                    CONTENT_URI
                    , columns
                    , null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                Logger.debug("getLifemodeInfosByType data was existed!");
                String id = cursor.getString(0);

                selectionArgs = new String[] {
                        id
                };
                mSet.setZoneTag(cursor.getString(1)); // set current city name for zone
            } else {
                selectionArgs = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // The same cursor variable is reused here; the first cursor was already closed, and the
        // finally below checks isClosed before closing again.
        String sortOrder = LifeModeColumn.LEVEL + " DESC";
        try {
            cursor = resolver.query(
                    CONTENT_URI
                    , null, selection
                    , selectionArgs
                    , sortOrder);

            if (cursor != null && cursor.moveToFirst()) {

                Logger.debug("Query getLifemodeInfosByType data was existed!" + cursor.getCount());

                do {
                    int type = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.TYPE.toString()));
                    int level = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.LEVEL.toString()));
                    int value = cursor.getInt(cursor.getColumnIndexOrThrow(LifeModeColumn.VALUE.toString()));
                    long time = cursor.getLong(cursor.getColumnIndexOrThrow(LifeModeColumn.STARTTIME.toString()));

                    // As in loadLifeModeSets, the first row per type wins, and only types with a
                    // template in LifemodeUtils.levels are kept.
                    if (mSet.getLevelById(type) == null && LifemodeUtils.levels.get(type) != null) {
                        LifeInfo lifeinfo = LifemodeUtils.levels.get(type).copy();
                        lifeinfo.setLevel(level);
                        lifeinfo.setValue(value);
                        lifeinfo.setTimestamp(time);

                        mSet.putLevel(type, lifeinfo);
                        mSet.addSortedId(type);
                        Logger.debug(lifeinfo.toString());
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.debug("" + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // attachContext runs whether or not any rows were found.
        mSet.attachContext(context);
           
        return mSet;
    }

    /**
     * Builds a sorting-enabled zone from every template and returns its ids. Stored data plays no
     * part, so the result depends only on the templates and on what attachContext and getAllIds
     * do.
     */
    public static int[] getDefaultTypesForWidget(Context context) {
        ZoneInfo mSet = new ZoneInfoBuilder().enableSorting().build();

        // Replaces the shared static map when it is null or empty, so later zone loads also see
        // the loaded templates.
        if((LifemodeUtils.levels == null) || ((LifemodeUtils.levels.size() <= 0))) {
            Logger.debug("getDefaultLifeTypeForWidget sValueList Null or 0");
            LifemodeUtils.levels = LifeModeConfig.getLifeIndexItems();
        }

        for (int i = 0; i < LifemodeUtils.levels.size(); i++) {
            // Level and value are set to 0 on the objects held in LifemodeUtils.levels themselves,
            // so the shared templates change too.
            LifeInfo lifeInfo = LifemodeUtils.levels.valueAt(i);
            lifeInfo.setLevel(0);
            lifeInfo.setValue(0);

            // Each template is keyed and ordered by its getZoneType(), in the map's iteration
            // order.
            mSet.putLevel(lifeInfo.getZoneType(), lifeInfo);
            mSet.addSortedId(lifeInfo.getZoneType());
        }

        mSet.attachContext(context);
           
        return mSet.getAllIds();
    }
    
    /**
     * Returns the _ID of the first row matching both type and location id, or -1 when none
     * matches. The arguments bind in placeholder order, type first: type 603 and city 1100 give
     * {"603", "1100"}. The city is compared as text.
     */
    public static int getIdByCityAndType(Context context, int iCity, int iLifeModeType) {
        
        Logger.debug("getLifemodeInfosByType Start! city=" + Integer.toString(iCity) + " lifeModeType=" + Integer.toString(iLifeModeType));

        ContentResolver resolver = context.getContentResolver();
        String selection = LifeModeColumn.TYPE
                + " = ?"
                + " and "
                + LifeModeColumn.LOCATION_ID
                + " =  ? ";
        String[] selectionArgs = {
                Integer.toString(iLifeModeType),
                Integer.toString(iCity)
        };
        Cursor cursor = null;
        try {
            cursor = resolver.query(
                    CONTENT_URI
                    , new String[] {_ID}
                    , selection
                    , selectionArgs
                    , null);
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }

            Logger.debug("getLifemodeInfosByType data was existed!");
            return cursor.getInt(0);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
    
    /**
     * With the Korea flag set, this returns getCurrentCityName, which is an empty string when the
     * table is empty. Otherwise it looks up the current zone's id and returns that row's city. It
     * returns null when the id is missing or no row matches.
     */
    public static String getCurrentCityNameOrDefault(Context context) {

        String mCurrentCity = null;
        if (DeviceFeatureFlags.IS_KOREA_COUNTRY) {
            mCurrentCity = LifeModeContract.getCurrentCityName(context);
        } else {
            String currentLocation = DisasterUtils.getCurrentZoneName(context);
            String currentZoneId = DisasterUtils.getSecondPart(context, currentLocation);
            Logger.debug("getCurrentCity currentLocation : " + currentLocation
                    + ", currentZoneId : " + currentZoneId);
            LifeModeInfo data = null;
            // "NOID".endsWith(currentZoneId) is true for "NOID" and also for its shorter suffixes,
            // such as "ID".
            if (currentZoneId == null || "NOID".endsWith(currentZoneId)) {
                data = null;
            } else {
                data = getCurrentCityInfo(context, currentZoneId);
            }        

            if (data == null) {
                Logger.debug("getCurrentCity mLifeModeDatas > null");
                return mCurrentCity;
            } else {
                mCurrentCity = data.getCity();
            }
        }

        Logger.debug("getCurrentCity currentCityName : " + mCurrentCity);

        return mCurrentCity;
    }
}
