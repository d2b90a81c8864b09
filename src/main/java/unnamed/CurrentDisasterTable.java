/*
 * Static helpers that read and write disaster rows through the app's content provider under the
 * /current path, turning cursor rows into DisasterInfo objects and objects into ContentValues with
 * the shared converter. Reads build a URI (by DID path segment, by numeric id, or the table URI
 * with a selection), query with the converter's column list, take only the first row, and close
 * the cursor in a finally block; read errors are logged and end as null, false or 0. The
 * latest-record lookups form fallback chains that narrow by SIGNIFICANCE, DTYPE_ID and
 * MULTI_POINT_ID, where a negative multi-point id drops that filter. Writes go through insert,
 * bulkInsert, update and delete on CONTENT_URI, and some deletes also clear linked history,
 * tracking data, notifications and the stored report sequence.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.ArrayList;

/**
 * Contract and helpers for the current disaster table.
 */
public final class CurrentDisasterTable implements BaseColumns {

	public static final int CODE_DIR = 1;
	public static final int CODE_ITEM = 2;
	public static final String TABLE_NAME = "CURRENT_DISASTER_TBL";

	/**
	 * The Content uri of table
	 */

	private static final String CONTENT_SCHEME = ContentResolver.SCHEME_CONTENT + "://";
	/**
	 * The path pieces shape each URI: CONTENT_URI ends in /current, CONTENT_URI_SLASH in /current/
	 * so an appended id lands as one more segment, and CONTENT_URI_DID in /current/did/ so a DID
	 * lands after the did segment.
	 */
	private static final String PATH_CURRENT = "/current";
	private static final String PATH_CURRENT_SLASH = PATH_CURRENT + "/";
	private static final String PATH_DID = PATH_CURRENT + "/did/";
	public static final Uri CONTENT_URI = Uri.parse(CONTENT_SCHEME
			+ "com.sec.android.GeoLookout.db" + PATH_CURRENT);
	public static final Uri CONTENT_URI_SLASH = Uri.parse(CONTENT_SCHEME
			+ "com.sec.android.GeoLookout.db" + PATH_CURRENT_SLASH);
	public static final Uri CONTENT_URI_DID = Uri.parse(CONTENT_SCHEME
			+ "com.sec.android.GeoLookout.db" + PATH_DID);
	public static final Uri CONTENT_URI_UID_PATTERN = Uri.parse(CONTENT_SCHEME
			+ "com.sec.android.GeoLookout.db" + PATH_CURRENT_SLASH + "/#");
	public static final Uri CONTENT_URI_DID_PATTERN = Uri.parse(CONTENT_SCHEME
			+ "com.sec.android.GeoLookout.db" + PATH_DID + "/*");

	/**
	 * The mime type of table
	 */
	public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/current";
	public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/current";

	/**
	 * The default sort order for this table
	 */
	public static final String DEFAULT_SORT_ORDER = "created DESC";
	public static final String SORT_BY_RTIME_DESC = "RTIME DESC";
	/**
	 * SORT_BY_RTIME is an alias of the descending order, so both put the most recent RTIME first.
	 */
	public static final String SORT_BY_RTIME = SORT_BY_RTIME_DESC;

	/**
	 * Private constructor: the class holds only static members and is not instantiated.
	 */
	private CurrentDisasterTable() {
	}

	/**
	 * Shared, mutable static mapper used by every read and write here: getAllColumns supplies
	 * projections, getDisasterInfoFromCursor builds objects from the current cursor row, and
	 * toContentValues builds rows for insert and update. Replacing it changes the behaviour of all
	 * these methods at once.
	 */
	public static DisasterTable converter = new DisasterTable();

	/**
	 * Looks up the row for a DID with MULTI_POINT_ID 0, so a record stored under another
	 * multi-point id is not found by this call.
	 */
	public static DisasterInfo getDisasterInfoByDid(Context context, String did) {
		return getDisasterInfoByDidAndMultiPointId(context, did, 0);
	}

	/**
	 * Queries the DID URI with an extra MULTI_POINT_ID filter and returns the first matching row
	 * as a DisasterInfo, or null when nothing matches or the query throws. The numeric id is bound
	 * as a string argument, for example 3 becomes "3".
	 */
	public static DisasterInfo getDisasterInfoByDidAndMultiPointId(
			Context context, String did, long multiPointId) {
		Logger.debug("getDisasterInfo : " + getDidUri(did));
		ContentResolver resolver = context.getContentResolver();
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;

		try {
			cursor = resolver.query(getDidUri(did), converter
					.getAllColumns(), "MULTI_POINT_ID"
					+ "=?", new String[] { String
					.valueOf(multiPointId) }, null);
			// A null cursor and an empty cursor both count as no match; only the first row is read
			// even if several rows come back.
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
				Logger.debug("getDisasterInfo moveToFirst "
						+ multiPointId + disasterInfo.getMultiPointUid() + " "
						+ disasterInfo.getDid());
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * Fetches one row through the id URI, for example uid 7 gives .../current/7, with no further
	 * selection; returns null on no row or any exception.
	 */
	public static DisasterInfo getDisasterInfoByUid(Context context, int uid) {
		Logger.debug("getDisasterInfo : " + getUidUri(uid));
		ContentResolver resolver = context.getContentResolver();
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;

		try {
			cursor = resolver.query(getUidUri(uid), converter.getAllColumns(), null,
					null, null);
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * Reads MULTI_POINT_ID from the first row under the DID URI, projecting only that column so
	 * index 0 is that value.
	 */
	public static int getMultiPointUidByDid(Context context, String did) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;

		// Stays 0 when no row exists or the query fails, so callers cannot tell a missing DID from
		// a row whose multi-point id is 0.
		int multiPointUid = 0;
		try {
			cursor = resolver.query(getDidUri(did), new String[] { "MULTI_POINT_ID" },
					null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				multiPointUid = cursor.getInt(0);
				Logger.debug("MULTIPOINT getMultiPointUidByDID : " + did
						+ " multipoint : " + multiPointUid);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return multiPointUid;
	}
	
	/**
	 * Checks the whole table for any row with this MESSAGE_ID, projecting only that column since
	 * only existence matters.
	 */
	public static boolean existsByMessageId(Context context, String messageId) {
		Logger.debug("getDisasterInfoForMsgId : " + messageId);
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;

		try {
			cursor = resolver.query(CONTENT_URI, new String[] {"MESSAGE_ID"}, "MESSAGE_ID"
					+ "=?", new String[] { messageId }, null);
			// Returning here still runs the finally block, so the cursor is closed on the true
			// path too.
			if (cursor != null && cursor.moveToFirst()) {
				return true;
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * Same existence check as existsByMessageId, narrowed to one multi-point id; both values are
	 * bound as string arguments in placeholder order.
	 */
	public static boolean existsByMessageIdAndMultiPointId(Context context, String messageId, int multiPointUid) {
		Logger.debug("getDisasterInfoForMulitPoint : " + messageId + " uid: " + multiPointUid);
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;

		try {
			cursor = resolver.query(CONTENT_URI, new String[] {"MESSAGE_ID"}, "MESSAGE_ID"
					+ "=? AND " + "MULTI_POINT_ID" + "=?", new String[] { messageId, String.valueOf(multiPointUid) }, null);
			if (cursor != null && cursor.moveToFirst()) {
				return true;
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * Single-row read for a caller-built URI, such as one from getDidUri or getUidUri; returns the
	 * first row or null.
	 */
	public static DisasterInfo getDisasterInfoByUri(Context context, Uri uri) {
		ContentResolver resolver = context.getContentResolver();
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;

		try {
			cursor = resolver.query(uri, converter.getAllColumns(), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * Every cursor-to-object conversion here goes through this wrapper, which reads the cursor's
	 * current row via the converter; callers must have moved the cursor to a valid row first.
	 */
	private static DisasterInfo getDisasterInfoFromCursor(Cursor cursor) {
		Logger.debug("getDisasterInfoFromCursor");
		return converter.getDisasterInfoFromCursor(cursor);
	}

	/**
	 * Chooses the lookup strategy from the region flags: Korea or China take simply the newest row
	 * by RTIME for the multi-point id, Japan uses its own chain with two significance and type
	 * pairs, and every other case uses the default chain.
	 */
	public static DisasterInfo getLatestDisasterInfoBySignificanceForAll(Context context,
			int multiPointUid) {
		Logger.debug("getLastestDisasterInfoBySignificanceForAll");
		if (GeoLookoutConstants.IS_KOREA || GeoLookoutConstants.IS_CHINA) {
			return getLatestDisasterInfoByMultiPointId(context, multiPointUid);
		} else if (GeoLookoutConstants.IS_JAPAN) {
			return getLatestDisasterInfoBySignificanceForJapan(context, multiPointUid);
		}
		return getLatestDisasterInfoBySignificance(context, multiPointUid);
	}
	/**
	 * Falls through three queries, each limited to multiPointUid unless it is negative: the newest
	 * row with SIGNIFICANCE 1 and DTYPE_ID 112, then the newest row with SIGNIFICANCE 1 of any
	 * type, then the newest row at all. For example, if only an older SIGNIFICANCE 1 row of
	 * another type and a newer plain row exist, the second step returns the older significance
	 * row.
	 */
	public static DisasterInfo getLatestDisasterInfoBySignificance(Context context, int multiPointUid) {
		Logger.debug("getLastestDisasterInfoBySignificance");
		DisasterInfo disasterInfo;
		disasterInfo = getLatestDisasterInfoBySignificanceDtypeAndMultiPointId(
				context,
				1, 112, multiPointUid);
		if (disasterInfo == null) {
			// pick up latest record which has significance flag in RTIME.
			disasterInfo = getLatestDisasterInfoBySignificanceAndMultiPointId(context, 1, multiPointUid);
		}
		//not found by significance
		if (disasterInfo == null) {
			disasterInfo = getLatestDisasterInfoByMultiPointId(context, multiPointUid);
		}
		return disasterInfo;
	}
	/**
	 * Like the default chain but tries two significance and type pairs before the
	 * significance-only and newest-row fallbacks: (1, 105) first, then (2, 206). Any earlier hit
	 * ends the chain, so a (1, 105) row wins over a newer (2, 206) row.
	 */
	public static DisasterInfo getLatestDisasterInfoBySignificanceForJapan(Context context, int multiPointUid) {
		Logger.debug("getLastestDisasterInfoBySignificanceForJapan");
		DisasterInfo disasterInfo = getLatestDisasterInfoBySignificanceDtypeAndMultiPointId(context, 
				1, 105, multiPointUid);
		if (disasterInfo == null) {
			disasterInfo = getLatestDisasterInfoBySignificanceDtypeAndMultiPointId(
					context, 2, 206, multiPointUid);
		}
		if (disasterInfo == null) {
			// pick up latest record which has significance flag in RTIME.
			disasterInfo = getLatestDisasterInfoBySignificanceAndMultiPointId(context, 1, multiPointUid);
		}
		//not found by significance
		if (disasterInfo == null) {
			disasterInfo = getLatestDisasterInfoByMultiPointId(context, multiPointUid);
		}
		return disasterInfo;
	}

	/**
	 * Passing -1 removes the MULTI_POINT_ID filter from every step of the default chain, so the
	 * result is taken across all multi-point ids.
	 */
	public static DisasterInfo getLatestDisasterInfo(Context context) {
		Logger.debug("getLastestDisasterInfoBySignificance");
		return getLatestDisasterInfoBySignificance(context, -1);
	}

	/**
	 * Returns the row with the greatest RTIME, optionally limited to one multi-point id, or null
	 * if there is no such row.
	 */
	public static DisasterInfo getLatestDisasterInfoByMultiPointId(Context context,
			int multiPointUid) {
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;
		Logger.debug("getLastestDisasterInfo");
		ContentResolver resolver = context.getContentResolver();

		String selection = null;
		String[] selectionArgs = null;
		// Only zero and positive ids filter; any negative value leaves selection and arguments
		// null and searches the whole table.
		if (multiPointUid >= 0) {
			selection = "MULTI_POINT_ID" + "=?";
			selectionArgs = new String[] { Integer.toString(multiPointUid) };
		}

		try {
			// " LIMIT 1" is appended to the sort order so the order string carries the row limit;
			// since only the first row is read, the newest RTIME is taken either way.
			cursor = resolver.query(CONTENT_URI, converter.getAllColumns(), selection,
					selectionArgs, SORT_BY_RTIME_DESC + " LIMIT 1");
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * Newest row with a given SIGNIFICANCE; for example significance 1 and multi-point id 2 bind
	 * ["1", "2"] to SIGNIFICANCE=? AND MULTI_POINT_ID=?.
	 */
	public static DisasterInfo getLatestDisasterInfoBySignificanceAndMultiPointId(Context context,
			int significance, int multiPointUid) {
		Logger.debug("getLastestDisasterInfo : significance " + significance);
		ContentResolver resolver = context.getContentResolver();
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;
		String selection = "SIGNIFICANCE" + "=?";
		String[] selectionArgs = new String[] { Integer.toString(significance) };
		// The argument array is rebuilt rather than extended so its order matches the placeholders
		// in the grown selection.
		if (multiPointUid >= 0) {
			selection += " AND " + "MULTI_POINT_ID" + "=?";
			selectionArgs = new String[] { Integer.toString(significance),
					Integer.toString(multiPointUid) };
		}

		try {
			cursor = resolver.query(CONTENT_URI, converter.getAllColumns(), selection,
					selectionArgs, SORT_BY_RTIME_DESC + " LIMIT 1");
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * Newest row matching both SIGNIFICANCE and DTYPE_ID, optionally limited to one multi-point
	 * id; the chains above call it first as their narrowest query.
	 */
	public static DisasterInfo getLatestDisasterInfoBySignificanceDtypeAndMultiPointId(
			Context context, int significance, int dtype, int multiPointUid) {
		Logger.debug("getLastestDisasterInfo : significance " + significance + " dtype " + dtype);
		ContentResolver resolver = context.getContentResolver();
		DisasterInfo disasterInfo = null;
		Cursor cursor = null;
		String selection = "SIGNIFICANCE" + "=? AND "
				+ "DTYPE_ID" + "=?";
		String[] selectionArgs = new String[] { Integer.toString(significance),
				Integer.toString(dtype) };
		if (multiPointUid >= 0) {
			selection += " AND " + "MULTI_POINT_ID" + "=?";
			selectionArgs = new String[] { Integer.toString(significance),
					Integer.toString(dtype), Integer.toString(multiPointUid) };
		}

		try {
			cursor = resolver.query(CONTENT_URI, converter.getAllColumns(), selection,
					selectionArgs, SORT_BY_RTIME_DESC + " LIMIT 1");
			if (cursor != null && cursor.moveToFirst()) {
				disasterInfo = getDisasterInfoFromCursor(cursor);
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfo;
	}

	/**
	 * delete disaster information to DB by DID and multi point id
	 * 
	 * @param context
	 *            context
	 * @param disasterInfo
	 *            disaster information to delete
	 */
	public static void deleteDisasterInfo(Context context, DisasterInfo disasterInfo) {
		// disasterInfo must not be null; both DID and multi-point id are read from it, so only the
		// row for that exact pair is deleted and rows with the same DID under other multi-point
		// ids stay.
		String did = disasterInfo.getDid();
		int multiPointUid = disasterInfo.getMultiPointUid();
		String[] selectionArgs = { did, Integer.toString(multiPointUid) };
		Logger.debug("deleteDisasterInfo DID : " + did + " uid: " + multiPointUid);
		ContentResolver resolver = context.getContentResolver();
		if (resolver != null) {
			String selection = "DID" + "=? AND "
					+ "MULTI_POINT_ID" + "=?";
			resolver.delete(CONTENT_URI, selection, selectionArgs);
		} else {
			Logger.error("resolver is null !!");
		}
	}

	/**
	 * delete disaster information to DB by DID
	 * 
	 * @param context
	 *            context
	 * @param did
	 *            delete's did string
	 */
	public static void deleteDisasterInfoByDid(Context context, String did) {
		// A null or empty DID returns before any URI is built, so no delete is sent for it.
		if (TextUtils.isEmpty(did)) {
			Logger.warn("deleteDisasterInfo DID null !!");
			return;
		}
		Logger.debug("deleteDisasterInfo DID : " + did);
		ContentResolver resolver = context.getContentResolver();
		if (resolver != null) {
			// No extra selection is given, so the DID URI alone decides which rows go.
			resolver.delete(getDidUri(did), null, null);
		} else {
			Logger.error("resolver is null !!");
		}
	}

	/**
	 * Removes all current rows for one multi-point id, then clears that id's history entries and
	 * resets its last report sequence to 0. The two follow-up steps run only when a resolver was
	 * obtained.
	 */
	public static void deleteDisasterInfoByMultiPointId(Context context, int multiPointId) {
		ContentResolver resolver = context.getContentResolver();
		if (resolver != null) {
			resolver.delete(CONTENT_URI, "MULTI_POINT_ID" + "=?",
					new String[] { String.valueOf(multiPointId) });
			//delete history table
			HistoryContract.deleteAllByUid(context, multiPointId);
			// reset last seq
			DisasterUtils.setLastSeqOfReport(context, 0, multiPointId);
		} else {
			Logger.error("resolver is null !!");
		}
	}

	/**
	 * update disaster information to DB by did
	 * 
	 * @param context
	 *            context
	 * @param disasterInfo
	 *            update's disasterInfo
	 */
	public static void updateDisasterInfo(Context context, DisasterInfo disasterInfo) {
		// Rewrites the row keyed by the object's DID and multi-point id with every column the
		// converter produces; a failed update is only logged, so callers get no signal.
		String did = disasterInfo.getDid();
		Logger.debug("updateDisasterInfo : " + did);
		ContentResolver resolver = context.getContentResolver();

		ContentValues values = createContentValues(disasterInfo);
		String selection = "DID" + "=? AND "
				+ "MULTI_POINT_ID" + "=?";
		String[] selectionArgs = new String[] { did,
				Integer.toString(disasterInfo.getMultiPointUid()) };
		try {
			resolver.update(CONTENT_URI, values, selection, selectionArgs);
		} catch (Exception ex) {
			Logger.debug(ex);
		}
	}

	/**
	 * delete old disaster information to DB by end time
	 * 
	 * @param context
	 *            context
	 * @param current
	 *            age in milliseconds before now; older records are deleted
	 */
	public static void deleteOldDisasterInfo(Context context, final long current) {
		// Removes rows whose ETIME is older than now minus current, after cancelling their
		// notifications and deleting their linked tracking data.
		Logger.debug("deleteOldFromStartTime");
		Cursor cursor = null;
		ContentResolver resolver = context.getContentResolver();

		// Cutoff example: with current 3,600,000 and a clock of 10,000,000, endTime is 6,400,000
		// and rows with ETIME below that are removed; the same value is bound to both the query
		// and the delete.
		long endTime = System.currentTimeMillis() - current;
		NotificationManager manager =
				(NotificationManager) context
						.getSystemService(context.NOTIFICATION_SERVICE);
		// Query, clean-up and delete share one try, so an exception during clean-up skips the
		// delete and is only logged.
		try {
			//get a list from CurrentDisaster
			cursor = resolver.query(CONTENT_URI, converter.getAllColumns(),
					"ETIME" + "<?",
					new String[] { String.valueOf(endTime) }, null);

			// The rows are read before the delete because their ids and message ids are needed for
			// clean-up and are gone once the rows are deleted.
			if (cursor != null && cursor.moveToFirst()) {
				//cancel the notification and delete the linked tracking data
				do {
					// Column 0 of the converter's projection is used as the notification id, so
					// this depends on getAllColumns keeping the ID column first.
					int id = cursor.getInt(0);//ID column
					if (manager != null) {
						manager.cancel(id);
					}
					// Column 4 of the same projection supplies the message id used to remove
					// tracking entries linked to this row.
					String messageId = cursor.getString(4);
					TrackingContract.deleteByLinkedBedId(context, messageId);
				} while (cursor.moveToNext());
			}
			//delete CurrentDisaster table
			resolver.delete(CONTENT_URI, "ETIME" + "<?",
					new String[] { String.valueOf(endTime) });
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Reports whether any row exists under the DID URI; errors count as false.
	 */
	public static boolean isSameDid(Context context, String did) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;

		try {
			cursor = resolver.query(getDidUri(did), converter.getAllColumns(), null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				Logger.debug("isSameDID true");
				return true;
			}
		} catch (Exception ex) {
			Logger.debug(ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		Logger.debug("isSameDID false");
		return false;
	}

	/**
	 * insert disaster information to DB
	 * 
	 * @return uri of the inserted row
	 */
	public static Uri insertDisasterInfo2(Context context, DisasterInfo disasterInfo) {
		Logger.debug("insertDisasterInfo");
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = createContentValues(disasterInfo);

		// Unlike the other writers, insert is not wrapped in a try, so provider exceptions reach
		// the caller; the result is the provider's URI for the new row.
		return resolver.insert(CONTENT_URI, values);
	}

	/**
	 * Converts the whole list first and sends it as one bulkInsert, timing the call for the log;
	 * deList must not be null since its size is read at once, and an empty list sends a
	 * zero-length array.
	 */
	public static void insertDisasterInfoList(Context context, ArrayList<DisasterInfo> deList) {
		Logger.verbose("insertDisasterInfo() length:" + deList.size());
		final long start = System.currentTimeMillis();
		ContentValues[] values = new ContentValues[deList.size()];
		ContentResolver resolver = context.getContentResolver();
		for (int i = 0; i < deList.size(); i++) {
			values[i] = createContentValues(deList.get(i));
		}
		// The inserted count is only logged, not returned, so callers cannot see how many rows
		// went in.
		int cnt = resolver.bulkInsert(CONTENT_URI, values);
		final long elapsed = System.currentTimeMillis() - start;
		Logger.verbose("insertDisasterInfo() end! elapsedTime:" + elapsed + " count : " + cnt);
	}
	/**
	 * create ContentValues
	 * 
	 * @param deviceInfo
	 *            disaster information
	 * @return ContentValues
	 */
	private static ContentValues createContentValues(DisasterInfo deviceInfo) {
		// Delegates the object-to-row mapping to the shared converter; insert and update both use
		// this, so they write the same set of columns.
		Logger.debug("createContentValue");
		return converter.toContentValues(deviceInfo);
	}

	/**
	 * update notification status for notification.
	 * 
	 * @param context
	 *            for get resolver.
	 * @param did
	 *            for primary key.
	 * @param notiStatus
	 *            notification status.
	 */
	public static void updateNotificationStatus(Context context, String did, int notiStatus) {
		// Sets NOTISTATUS on every row with this DID; there is no multi-point filter, so all
		// multi-point copies of a DID change together.
		Logger.debug("updateNotificationStatus : notiStatus" + notiStatus);
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();

		values.put("NOTISTATUS", Integer.valueOf(notiStatus));
		try {
			resolver.update(CONTENT_URI, values, "DID"
					+ "=?", new String[] { did });
		} catch (Exception ex) {
			Logger.debug(ex);
		}
	}

	/**
	 * Same DID-wide update as updateNotificationStatus, writing DISTANCE instead.
	 */
	public static void updateDistance(Context context, String did, int distance) {
		Logger.debug("updateDistance did:" + did + " distance:" + distance);
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();

		values.put("DISTANCE", Integer.valueOf(distance));
		try {
			resolver.update(CONTENT_URI, values, "DID"
					+ "=?", new String[] { did });
		} catch (Exception ex) {
			Logger.debug(ex);
		}
	}

	/**
	 * Same DID-wide update pattern, writing ETIME; the new value decides when
	 * deleteOldDisasterInfo will remove the row.
	 */
	public static void updateEndTime(Context context, String did, long endTime) {
		{
			Logger.debug("updateEndTime did:" + did + " endTime:" + endTime);
			ContentResolver resolver = context.getContentResolver();
			ContentValues values = new ContentValues();

			values.put("ETIME", Long.valueOf(endTime));
			try {
				resolver.update(CONTENT_URI, values, "DID"
						+ "=?", new String[] { did });
			} catch (Exception ex) {
				Logger.debug(ex);
			}
		}
	}

	/**
	 * retrieve notification unchecked records from db
	 * 
	 * @param context
	 *            context for get resolver.
	 * 
	 * @return unchecked record list, or null if none.
	 */
	public static ArrayList<DisasterInfo> getNotificationUncheckedInfo(Context context) {
		// Collects every row whose NOTISTATUS is 1 in provider order. An empty result and a failed
		// query both return null rather than an empty list, so callers must check for null.
		ArrayList<DisasterInfo> disasterInfoList = null;
		Cursor cursor = null;
		Logger.debug("getNotificationUncheckedInfo");

		disasterInfoList = new ArrayList<DisasterInfo>();
		ContentResolver resolver = context.getContentResolver();

		try {
			cursor = resolver.query(CONTENT_URI, converter.getAllColumns(),
					"NOTISTATUS" + "=?",
					new String[] { String.valueOf(1) }, null);
			if (cursor != null && cursor.moveToFirst()) {

				do {
					disasterInfoList.add(getDisasterInfoFromCursor(cursor));
				} while (cursor.moveToNext());
			} else {
				// The finally block still closes the cursor on this early return.
				return null;
			}
		} catch (Exception ex) {
			Logger.debug(ex);
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disasterInfoList;
	}

	/***
	 * Resets all of the table's data. 
	 * 
	 * @param context
	 */
	public static void deleteAll(Context context) {
		// Deletes every row of the current table through the bare table URI with no selection;
		// unlike deleteDisasterInfoByMultiPointId it leaves history and report sequences alone.
		Logger.debug("deleteAll");
		ContentResolver resolver = context.getContentResolver();
		if (resolver != null) {
			resolver.delete(CONTENT_URI,
					null,
					null);
		} else {
			Logger.warn("resolver is null !!");
		}
	}
	/**
	 * get uri of a did
	 * 
	 * @param newPath did
	 * @return uri of the did
	 */
	public static Uri getDidUri(String newPath) {
		// DID example: "abc" gives .../current/did/abc, since the base already ends in a slash and
		// no second one is added.
		return appendPath(CONTENT_URI_DID, newPath);
	}
	/**
	 * Uri.withAppendedPath treats the segment as already encoded, so characters such as '/' in it
	 * create further path levels.
	 */
	public static Uri appendPath(Uri u, String newPath) {
		return Uri.withAppendedPath(u, newPath);
	}
	/**
	 * get uri of an id
	 * 
	 * @param newPath id
	 * @return uri of the id
	 */
	public static Uri getUidUri(int newPath) {
		// Id example: 42 gives .../current/42.
		return appendPathInt(CONTENT_URI_SLASH, newPath);
	}
	/**
	 * Concatenating with an empty string turns the int into its decimal text, so a negative id
	 * keeps its minus sign, for example -1 gives .../current/-1.
	 */
	public static Uri appendPathInt(Uri u, int newPath) {
		return Uri.withAppendedPath(u, "" + newPath);
	}
}
