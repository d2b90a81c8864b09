/*
 * Serves a single SQLite table, LIFE_MODE_TABLE, through a content provider with two URI shapes:
 * the whole table, and one row addressed by a numeric id. Each operation first matches the URI and
 * throws IllegalArgumentException for any other shape. It then gets a database from the helper
 * built in onCreate, runs the SQL, and calls notifyChange. query registers the notification URI on
 * the cursor it returns, so later writes reach cursors opened on the same URI. Row-level update
 * and delete place the id condition before any caller selection. insert and bulkInsert accept only
 * the whole-table URI.
 */
package com.sec.android.GeoLookout.lifemode.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Logger;
import unnamed.LifeModeDatabaseHelper;
import unnamed.LifeModeContract;
import unnamed.LifeModeColumn;

public class LifemodeDBProvider extends ContentProvider {

	private static final int DB_VERSION = 14;
	private static final String DB_NAME = "lifemode.db";

	/**
	 * Codes returned by uriMatcher.match; any other URI gives UriMatcher.NO_MATCH.
	 */
	private static final int MATCH_ALL = 1;
	private static final int MATCH_ONE = 2;

	private static UriMatcher uriMatcher;

	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.sec.android.GeoLookout.lifemode.db", "lifemodedb", MATCH_ALL);
		// "#" matches digits only, so ".../lifemodedb/5" gives MATCH_ONE and ".../lifemodedb/abc"
		// gives NO_MATCH, which every method rejects.
		uriMatcher.addURI("com.sec.android.GeoLookout.lifemode.db", "lifemodedb/#", MATCH_ONE);
	}

	/**
	 * Created in onCreate; every read and write method opens its database through it.
	 */
	private LifeModeDatabaseHelper dbHelper;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String,
	 * java.lang.String[], java.lang.String)
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		String orderBy;

		Logger.debug("query : " + uri);

		switch (uriMatcher.match(uri)) {
			case MATCH_ALL:
				queryBuilder.setTables("LIFE_MODE_TABLE");
				break;
			case MATCH_ONE:
				queryBuilder.setTables("LIFE_MODE_TABLE");
				// For ".../lifemodedb/5" the path segments are ["lifemodedb", "5"], so get(1) is
				// "5". SQLiteQueryBuilder combines this where-clause with the caller's selection
				// using AND.
				queryBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}

		if (TextUtils.isEmpty(sortOrder)) {
			// A null or empty sortOrder falls back to ordering by _ID.
			orderBy = "_ID";
		} else {
			orderBy = sortOrder;
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, orderBy);
		if (cursor != null) {
			// This links the cursor to the URI, so notifyChange calls on that URI from the write
			// methods tell the cursor's observers that the data changed.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#getType(android.net.Uri)
	 */
	@Override
	public String getType(Uri uri) {
		Logger.debug("getType : " + uri);

		switch (uriMatcher.match(uri)) {
			case MATCH_ALL:
				// The dir type is for the whole table and the item type is for a single row.
				return "vnd.android.cursor.dir/lifemodedb";
			case MATCH_ONE:
				return "vnd.android.cursor.item/lifemodedb";
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		Logger.debug("delete : " + uri);

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsDeleted = 0;

		switch (uriMatcher.match(uri)) {
			case MATCH_ALL:
				rowsDeleted = db.delete("LIFE_MODE_TABLE", selection, selectionArgs);
				break;
			case MATCH_ONE:
				// The caller's selection is appended after the id. For "/5" with selection "level
				// > 2", the clause becomes "_id = 5 AND level > 2"; selectionArgs fill only the
				// placeholders in the caller's part.
				String nonIdSelection = "_id = " + uri.getPathSegments().get(1);
				if (selection != null) {
					nonIdSelection = nonIdSelection + " AND " + selection;
				}
				rowsDeleted = db.delete("LIFE_MODE_TABLE", nonIdSelection, selectionArgs);
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Observers are notified even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#bulkInsert(android.net.Uri, android.content.ContentValues[])
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		Logger.debug("bulkInsert : " + uri);
		SQLiteDatabase db = null;
		int rowsInserted = 0;

		// Only the whole-table URI gets past this check; every other shape reaches the
		// IllegalArgumentException at the end.
		if (uriMatcher.match(uri) == MATCH_ALL) {
			switch (uriMatcher.match(uri)) {
				case MATCH_ALL:
					try {
						db = dbHelper.getWritableDatabase();
						// All rows go in one transaction. If an exception escapes the loop,
						// setTransactionSuccessful is skipped and endTransaction rolls everything
						// back.
						db.beginTransaction();
						for (ContentValues value : values) {
							// LOCATION_ID is the nullColumnHack, so an empty ContentValues still
							// inserts a row with that column set to null.
							long rowId = db.insert("LIFE_MODE_TABLE", LifeModeColumn.LOCATION_ID.toString(), value);
							// SQLiteDatabase.insert returns -1 for a row it could not insert. That
							// row is left out of the count and the other rows still commit.
							if (rowId > 0) {
								rowsInserted++;
							}
						}
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}

					// One notification for the whole batch, sent after the transaction ends.
					getContext().getContentResolver().notifyChange(uri, null);
					return rowsInserted;
				default:
					throw new SQLException("Failed to bulk insert row into " + uri + " count : 0");
			}
		}
		throw new IllegalArgumentException("Unknown URI " + uri);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Logger.debug("insert : " + uri);

		if (uriMatcher.match(uri) != MATCH_ALL) {
			throw new IllegalArgumentException("Unknown URI " + uri + " -- " + uriMatcher.toString());
		}

		ContentValues localValues;
		SQLiteDatabase db = null;
		long rowId = 0;

		if (values != null) {
			// Works on a copy of the caller's values. Null input becomes an empty set, which
			// relies on the nullColumnHack below to form a valid insert.
			localValues = new ContentValues(values);
		} else {
			localValues = new ContentValues();
		}

		db = dbHelper.getWritableDatabase();

		switch (uriMatcher.match(uri)) {
			case MATCH_ALL:
				// Might consider using replace instead.
				rowId = db.insert("LIFE_MODE_TABLE", LifeModeColumn.LOCATION_ID.toString(), localValues);
				if (rowId > 0) {
					// The returned URI is CONTENT_URI_DIR with the new row id appended; row 7
					// gives that base followed by "/7".
					uri = ContentUris.withAppendedId(LifeModeContract.CONTENT_URI_DIR, rowId);
					getContext().getContentResolver().notifyChange(uri, null);
					return uri;
				}
			default:
		}
		// A rowId that is not positive falls through the switch to here, so a failed insert throws
		// instead of returning null.
		throw new SQLException("Failed to insert row into " + uri);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#onCreate()
	 */
	@Override
	public boolean onCreate() {
		Logger.debug("onCreate : ");

		// Only constructs the helper. Returning true reports that the provider loaded.
		dbHelper = new LifeModeDatabaseHelper(getContext());
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues,
	 * java.lang.String, java.lang.String[])
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		Logger.debug("update : " + uri);

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsUpdated = 0;

		switch (uriMatcher.match(uri)) {
			case MATCH_ALL:
				rowsUpdated = db.update("LIFE_MODE_TABLE", values, selection, selectionArgs);
				break;
			case MATCH_ONE:
				// Same id-then-selection composition as delete: "_id = 5 AND <selection>" when a
				// selection is given.
				String nonIdSelection = "_id = " + uri.getPathSegments().get(1);
				if (selection != null) {
					nonIdSelection = nonIdSelection + " AND " + selection;
				}
				rowsUpdated = db.update("LIFE_MODE_TABLE", values, nonIdSelection, selectionArgs);
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Notifies observers of the given URI whether or not any rows changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

}
