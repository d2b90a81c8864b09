/*
 * Serves four SQLite tables (history, current, tracking and multi-point) through Android's
 * ContentProvider API. Each entry point matches the incoming uri against URI_MATCHER, and the
 * pattern code picks the table plus any row filter taken from the path. An unmatched or
 * unsupported pattern throws IllegalArgumentException. The framework calls onCreate first; it
 * builds dbHelper, which every other method asks for a readable or writable database. Inserts
 * stamp created and modified times, collection updates stamp modified, and each write that returns
 * without throwing calls notifyChange so that cursors from query, which watch their request uri,
 * can refresh.
 */
package com.sec.android.GeoLookout.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import unnamed.Logger;
import unnamed.DisasterTable;
import unnamed.CurrentDisasterTable;
import unnamed.HistoryContract;
import unnamed.MultiPointTable;
import unnamed.TrackingContract;
import unnamed.DisasterDbHelper;
import unnamed.HistoryDisasterColumns;
import unnamed.MultiPointDisasterColumns;
import unnamed.TrackingDisasterColumns;

public class DisasterProvider extends ContentProvider {

    // Database name and version
    private static final String DB_NAME = "disaster.db";
    private static final int DB_VERSION = 25;

    /**
     * Projection maps handed to SQLiteQueryBuilder for history, tracking and multi-point queries;
     * current-table queries use currentProjection's column map instead.
     */
    private static HashMap<String, String> historyProjection;
    private static HashMap<String, String> trackingProjection;
    private static HashMap<String, String> multiPointProjection;

    // URI pattern ids
    private static final int HISTORY_CODE = 1;
    private static final int HISTORY_ID_CODE = 2;
    private static final int CURRENT_CODE = 3;
    private static final int CURRENT_ID_CODE = 4;
    private static final int CURRENT_DID_CODE = 5;
    private static final int TRACKING_CODE = 6;
    private static final int TRACKING_ID_CODE = 7;
    private static final int TRACKING_LINKED_CODE = 8;
    private static final int TRACKING_EXCEPT_LINKED_CODE = 9;
    private static final int MULTI_POINT_CODE = 10;

    /**
     * Maps provider uris to the codes above; NO_MATCH makes an unknown uri return -1, which each
     * method routes to an exception.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(
            UriMatcher.NO_MATCH);

    /**
     * Set in onCreate; every query and write fetches its database from it.
     */
    private DisasterDbHelper dbHelper;
    /**
     * Its getColumnMap() supplies the projection map for every current-table query.
     */
    public static DisasterTable currentProjection = new DisasterTable();
    public static TrackingDisasterColumns trackingProjectionMap = new TrackingDisasterColumns();
    public static MultiPointDisasterColumns multiPointProjectionMap = new MultiPointDisasterColumns();
    public static HistoryDisasterColumns historyProjectionMap = new HistoryDisasterColumns();

    static {
        // Registers ten patterns under one authority. # matches a numeric segment and * matches
        // any one segment, so current/did/X puts X at path index 2.
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db", "history",
                HISTORY_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "history/#",
                HISTORY_ID_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db", "current",
                CURRENT_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "current/#",
                CURRENT_ID_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "current/did/*",
                CURRENT_DID_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "tracking",
                TRACKING_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "tracking/#",
                TRACKING_ID_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "tracking/linkedbedid/*",
                TRACKING_LINKED_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "tracking/exceptlinkedbedid/*",
                TRACKING_EXCEPT_LINKED_CODE);
        URI_MATCHER.addURI("com.sec.android.GeoLookout.db",
                "multipoint",
                MULTI_POINT_CODE);

    }

    /**
     * Inserts many rows into history, current or tracking inside one transaction and returns how
     * many were inserted.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int count = 0;
        // Only these three collection codes pass; anything else throws before a transaction
        // starts, so no transaction is left open.
        if ((URI_MATCHER.match(uri) == HISTORY_CODE)
                || (URI_MATCHER.match(uri) == CURRENT_CODE)
                || (URI_MATCHER.match(uri) == TRACKING_CODE)) {
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // One timestamp is taken for the whole batch, so every row lacking created or modified
        // gets the same value.
        Long now = Long.valueOf(System.currentTimeMillis());
        // Get db
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows commit together at setTransactionSuccessful. A row that insert rejects (it
        // returns -1) is simply not counted and does not roll back the others: three values with
        // one rejected commit two rows and return 2.
        db.beginTransaction();

        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
            case TRACKING_CODE:
                // History and tracking rows are inserted alike, each into its own table.
                String table = URI_MATCHER.match(uri) == HISTORY_CODE ? "HISTORY_DISASTER_TBL" : "TRACKING_DISASTER_TBL";
                // If anything throws inside the loop, finally ends the transaction without marking
                // success, so the whole batch rolls back.
                try {
                    for (ContentValues value : values) {
                        // The caller's ContentValues objects are changed in place to carry the
                        // timestamps.
                        if (!value.containsKey("created")) {
                            value.put("created", now);
                        }
                        if (!value.containsKey("modified")) {
                            value.put("modified", now);
                        }
                        // STIME is the null-column hack: an empty ContentValues still inserts a
                        // row with STIME set to NULL instead of failing.
                        long rowId = db.insert(table, "STIME", value);
                        if (rowId > 0) {
                            count++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CURRENT_CODE:
                try {
                    for (ContentValues value : values) {
                        if (!value.containsKey("created")) {
                            value.put("created", now);
                        }
                        if (!value.containsKey("modified")) {
                            value.put("modified", now);
                        }
                        Logger.debug("value = " + value);

                        long rowId = db.insert("CURRENT_DISASTER_TBL", "STIME", value);
                        if (rowId > 0) {
                            Logger.debug("bulk insert : rowId = " + rowId + ", count = " + count);
                            count++;
                        }
                    }
                    Logger.debug("bulk insert success");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                // Close the transaction opened above before giving up
                db.endTransaction();
                throw new SQLException("Failed to bulk insert row into " + uri + " count : " + count);
        }
        // Notifies once for the collection uri after the transaction has ended, not once per row.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Deletes from the table chosen by the uri and returns the number of rows removed. For id and
     * DID uris, the path value is ANDed in front of any caller selection, so history/5 with
     * selection STATUS=? becomes _id = 5 AND STATUS=?. A null selection on a collection uri
     * deletes every row of that table. The linkedbedid patterns are not accepted here.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int deleteCount = 0;
        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
                deleteCount = db.delete("HISTORY_DISASTER_TBL", selection, selectionArgs);
                break;
            case HISTORY_ID_CODE:
                // For history/5, getPathSegments is [history, 5], so index 1 is the row id.
                String rowId = uri.getPathSegments().get(1);
                deleteCount = db.delete("HISTORY_DISASTER_TBL",
                        selection != null ? "_id = " + rowId + " AND " + selection : "_id = " + rowId,
                        selectionArgs);
                break;
            case CURRENT_CODE:
                deleteCount = db.delete("CURRENT_DISASTER_TBL", selection, selectionArgs);
                break;
            case CURRENT_ID_CODE:
                String currentRowId = uri.getPathSegments().get(1);
                deleteCount = db.delete("CURRENT_DISASTER_TBL",
                        selection != null ? "_id = " + currentRowId + " AND " + selection : "_id = " + currentRowId,
                        selectionArgs);
                break;
            case CURRENT_DID_CODE:
                // The segments of current/did/X are [current, did, X]; sqlEscapeString wraps X in
                // single quotes and doubles any quote inside it, so X is compared as a string
                // literal.
                String did = "DID = " + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(2));
                deleteCount = db.delete("CURRENT_DISASTER_TBL",
                        selection != null ? did + " AND " + selection : did,
                        selectionArgs);
                break;
            case TRACKING_CODE:
                deleteCount = db.delete("TRACKING_DISASTER_TBL", selection, selectionArgs);
                break;
            case TRACKING_ID_CODE:
                String trackingId = uri.getPathSegments().get(1);
                deleteCount = db.delete("TRACKING_DISASTER_TBL",
                        selection != null ? "_id = " + trackingId + " AND " + selection : "_id = " + trackingId,
                        selectionArgs);
                break;
            case MULTI_POINT_CODE:
                deleteCount = db.delete("MULTI_POINT_DISASTER_TBL", selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Notifies even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return deleteCount;
    }

    /**
     * Returns dir types for the three collections and item types for their id uris; current/did,
     * both linkedbedid patterns and multipoint match but still throw here.
     */
    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
                return "vnd.android.cursor.dir/history";
            case HISTORY_ID_CODE:
                return "vnd.android.cursor.item/history";
            case CURRENT_CODE:
                return "vnd.android.cursor.dir/current";
            case CURRENT_ID_CODE:
                return "vnd.android.cursor.item/current";
            case TRACKING_CODE:
                return "vnd.android.cursor.dir/tracking";
            case TRACKING_ID_CODE:
                return "vnd.android.cursor.item/tracking";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Inserts one row into a collection uri and returns the new row's uri.
     */
    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        ContentValues values;

        // Accepts the four collection codes; id, DID and linkedbedid uris throw here, which is why
        // the switch below needs no default.
        if ((URI_MATCHER.match(uri) == HISTORY_CODE)
                || (URI_MATCHER.match(uri) == CURRENT_CODE)
                || (URI_MATCHER.match(uri) == TRACKING_CODE)
                || (URI_MATCHER.match(uri) == MULTI_POINT_CODE)) {
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Working on a copy keeps the caller's ContentValues unchanged; a null argument becomes an
        // empty set, which the null-column hack still allows to be inserted.
        if (initialValues != null) {
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        Long now = Long.valueOf(System.currentTimeMillis());

        // Get db
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowId;

        // Insert the row
        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
                if (!values.containsKey("created")) {
                    values.put("created", now);
                }
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                rowId = db.insert("HISTORY_DISASTER_TBL", "STIME", values);
                if (rowId > 0) {
                    // The returned and notified uri is the contract's base uri with the new row id
                    // appended, not the request uri.
                    Uri eventUri = ContentUris.withAppendedId(HistoryContract.CONTENT_URI_DIR, rowId);
                    getContext().getContentResolver().notifyChange(eventUri, null);
                    return eventUri;
                }
                break;
            case CURRENT_CODE:
                if (!values.containsKey("created")) {
                    values.put("created", now);
                }
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                rowId = db.insert("CURRENT_DISASTER_TBL", "STIME", values);
                if (rowId > 0) {
                    Uri disasterUri = ContentUris.withAppendedId(
                            CurrentDisasterTable.CONTENT_URI_SLASH,
                            rowId);
                    getContext().getContentResolver().notifyChange(disasterUri, null);
                    return disasterUri;
                }
                break;
            case TRACKING_CODE:
                if (!values.containsKey("created")) {
                    values.put("created", now);
                }
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                rowId = db.insert("TRACKING_DISASTER_TBL", "STIME", values);
                if (rowId > 0) {
                    Uri disasterUri = ContentUris.withAppendedId(
                            TrackingContract.CONTENT_URI_SLASH,
                            rowId);
                    getContext().getContentResolver().notifyChange(disasterUri, null);
                    return disasterUri;
                }
                break;
            // Multi-point rows get no created or modified stamps, and TITLE is their null-column
            // hack.
            case MULTI_POINT_CODE:
                rowId = db.insert("MULTI_POINT_DISASTER_TBL", "TITLE", values);
                if (rowId > 0) {
                    Uri disasterUri = ContentUris.withAppendedId(
                            MultiPointTable.CONTENT_URI_SLASH,
                            rowId);
                    getContext().getContentResolver().notifyChange(disasterUri, null);
                    return disasterUri;
                }
                break;
        }
        // Reached when insert reported failure, so callers get an SQLException rather than a null
        // uri.
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Builds the helper that all other methods fetch their database from; returning true tells the
     * framework that the provider loaded.
     */
    @Override
    public boolean onCreate() {
        dbHelper = new DisasterDbHelper(getContext());
        return true;
    }

    /**
     * Builds a SELECT with SQLiteQueryBuilder. The switch sets the table, projection map, a fixed
     * WHERE taken from the path, GROUP BY and a default sort; the caller's projection, selection
     * and sort are then applied on top.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String defaultSortOrder = null;
        String groupBy = null;

        // History and current default to RTIME DESC (newest first), and tracking to _id DESC.
        // Multipoint has no default, so without a caller sort its row order is left to SQLite.
        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
                qb.setTables("HISTORY_DISASTER_TBL");
                qb.setProjectionMap(historyProjection);
                defaultSortOrder = "RTIME DESC";
                break;
            case HISTORY_ID_CODE:
                qb.setTables("HISTORY_DISASTER_TBL");
                qb.setProjectionMap(historyProjection);
                // The builder combines appendWhere with the caller's selection using AND, so the
                // id filter cannot be bypassed by the selection.
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                defaultSortOrder = "RTIME DESC";
                break;
            case CURRENT_CODE:
                qb.setTables("CURRENT_DISASTER_TBL");
                qb.setProjectionMap(currentProjection.getColumnMap());
                defaultSortOrder = "RTIME DESC";
                break;
            case CURRENT_ID_CODE:
                qb.setTables("CURRENT_DISASTER_TBL");
                qb.setProjectionMap(currentProjection.getColumnMap());
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                defaultSortOrder = "RTIME DESC";
                break;
            case CURRENT_DID_CODE:
                qb.setTables("CURRENT_DISASTER_TBL");
                qb.setProjectionMap(currentProjection.getColumnMap());
                qb.appendWhere("DID = "
                        + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(2)));
                defaultSortOrder = "RTIME DESC";
                break;
            case TRACKING_CODE:
                qb.setTables("TRACKING_DISASTER_TBL");
                qb.setProjectionMap(trackingProjection);
                defaultSortOrder = "_id DESC";
                break;
            case TRACKING_ID_CODE:
                qb.setTables("TRACKING_DISASTER_TBL");
                qb.setProjectionMap(trackingProjection);
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                defaultSortOrder = "_id DESC";
                break;
            case TRACKING_LINKED_CODE:
                qb.setTables("TRACKING_DISASTER_TBL");
                qb.setProjectionMap(trackingProjection);
                // Keeps only rows whose LINKEDBEDID equals the path value, collapsed to one row
                // per DID; for columns that are not aggregated, SQLite picks which grouped row's
                // values come back.
                groupBy = "DID";
                qb.appendWhere("LINKEDBEDID= "
                        + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(2)));
                defaultSortOrder = "_id DESC";
                break;
            case TRACKING_EXCEPT_LINKED_CODE:
                qb.setTables("TRACKING_DISASTER_TBL");
                qb.setProjectionMap(trackingProjection);
                // The inverse case: rows linked to any other LINKEDBEDID, one per LINKEDBEDID and
                // DID pair. Rows with a NULL LINKEDBEDID do not satisfy != and are left out.
                qb.appendWhere("LINKEDBEDID!= "
                        + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(2)));
                groupBy = "LINKEDBEDID, DID";
                defaultSortOrder = "_id DESC";
                break;
            case MULTI_POINT_CODE:
                qb.setTables("MULTI_POINT_DISASTER_TBL");
                qb.setProjectionMap(multiPointProjection);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // If no sort order is specified use the default
        String orderBy;
        // TextUtils.isEmpty treats both null and an empty string as no sort given.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = defaultSortOrder;
        } else {
            orderBy = sortOrder;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The HAVING argument is always null, and groupBy is non-null only for the two linkedbedid
        // patterns.
        Cursor c = qb.query(db, projection, selection, selectionArgs, groupBy, null, orderBy);
        if (c != null) {
            // Tell the cursor what uri to watch, so it knows when its source data changes
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return c;
    }

    /**
     * Updates rows in the uri's table and returns the number changed. Collection uris stamp
     * modified if it is absent, but id and DID uris leave it as given, so those updates keep the
     * old modified value unless the caller sets it.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Long now;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int updateCount = 0;
        switch (URI_MATCHER.match(uri)) {
            case HISTORY_CODE:
                now = Long.valueOf(System.currentTimeMillis());
                // Writes into the caller's ContentValues directly, unlike insert, which copies.
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                updateCount = db.update("HISTORY_DISASTER_TBL", values, selection,
                        selectionArgs);
                break;
            case HISTORY_ID_CODE:
                String rowId = uri.getPathSegments().get(1);
                updateCount = db.update("HISTORY_DISASTER_TBL", values,
                        selection != null ? "_id" + " = " + rowId + " AND " + selection : "_id" + " = " + rowId,
                        selectionArgs);
                break;
            case CURRENT_CODE:
                now = Long.valueOf(System.currentTimeMillis());
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                updateCount = db.update("CURRENT_DISASTER_TBL", values, selection,
                        selectionArgs);
                break;
            case CURRENT_ID_CODE:
                String currentrowId = uri.getPathSegments().get(1);
                updateCount = db.update("CURRENT_DISASTER_TBL", values,
                        selection != null ? "_id" + " = " + currentrowId + " AND " + selection
                                : "_id" + " = " + currentrowId,
                        selectionArgs);
                break;
            case CURRENT_DID_CODE:
                // Uses the same quoting of the path segment as delete's DID case.
                String did = "DID" + " = " + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(2));
                updateCount = db.update("CURRENT_DISASTER_TBL", values,
                        selection != null ? did + " AND " + selection : did,
                        selectionArgs);
                break;
            case TRACKING_CODE:
                now = Long.valueOf(System.currentTimeMillis());
                if (!values.containsKey("modified")) {
                    values.put("modified", now);
                }
                updateCount = db.update("TRACKING_DISASTER_TBL", values, selection,
                        selectionArgs);
                break;
            case TRACKING_ID_CODE:
                String trackingrowId = uri.getPathSegments().get(1);
                updateCount = db.update("TRACKING_DISASTER_TBL", values,
                        selection != null ? "_id" + " = " + trackingrowId + " AND " + selection
                                : "_id" + " = " + trackingrowId,
                        selectionArgs);
                break;
            // Multi-point updates get no modified stamp.
            case MULTI_POINT_CODE:
                updateCount = db.update("MULTI_POINT_DISASTER_TBL", values, selection,
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Notifies on the request uri even when zero rows matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return updateCount;
    }

}
