/*
 * Describes one disaster table in an Android SQLite database and converts between its rows and
 * DisasterInfo objects. Each column name appears in several places that must stay in step: the
 * CREATE TABLE strings, the COLUMN_MAP that maps each name to itself, and the ALL_COLUMNS
 * projection whose positions the INDEX constants number. Reading goes from a cursor through
 * createBuilderFromCursor to a DisasterInfo, and writing goes from a DisasterInfo through
 * toContentValues. The CREATE and upgrade strings are stored without a closing parenthesis. The
 * getters close or combine them into a full 38-column schema, a 35-column base, a 36-column base
 * with MULTI_POINT_ID, and column lists named for V17 and V19.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.HashMap;

/**
 * Implementing BaseColumns brings in _ID, which is the integer primary key in every CREATE string
 * here and the first entry of ALL_COLUMNS.
 */
public class DisasterTable implements BaseColumns {
	/**
	 * These column names are written verbatim into the SQL. Adding a column means touching the
	 * CREATE strings, COLUMN_MAP, ALL_COLUMNS, an INDEX constant, createBuilderFromCursor and
	 * toContentValues together.
	 */
	public static final String START_TIME = "STIME";
	public static final String END_TIME = "ETIME";
	public static final String RECEIVED_TIME = "RTIME";
	public static final String DISASTER_ID = "DID";
	public static final String DISASTER_TYPE = "DTYPE";
	public static final String DISASTER_TYPE_ID = "DTYPE_ID";
	public static final String DISASTER_VERSION = "DV";
	public static final String LINK = "LINK";
	public static final String HEADLINE = "HEADLINE";
	public static final String LOCATION_TYPE = "LOCATIONTYPE";
	public static final String LOCATION_ID = "LOCATIONID";
	public static final String POLYGON_JSON = "POLYGONJSON";
	public static final String CITY = "CITY";
	public static final String COUNTRY = "COUNTRY";
	public static final String LATITUDE = "LATITUDE";
	public static final String LONGITUDE = "LONGITUDE";
	public static final String DETAILS_INFO = "DETAILSINFO";
	public static final String SIGNIFICANCE = "SIGNIFICANCE";
	public static final String DISTANCE = "DISTANCE";
	public static final String POLLING = "POLLING";
	public static final String ACTION_STATUS = "ACTION_STATUS";
	public static final String NOTI_STATUS = "NOTISTATUS";
	public static final String DETAILS_SPEED = "DETAILSPEED";
	public static final String CREATED = "created";
	public static final String MODIFIED = "modified";
	public static final String CHN_DETAILS_PROVINCE = "CHN_DETAILSPROVINCE";
	public static final String CHN_DETAILS_CITY = "CHN_DETAILSCITY";
	public static final String CHN_DETAILS_STATION_NAME = "CHN_DETAILSSTATIONNAME";
	public static final String CHN_DETAILS_EQ_TYPE = "CHN_DETAILSEQTYPE";
	public static final String CHN_SIGNIFICANCE_LEVEL = "CHN_SIGNIFICANCELEVEL";
	public static final String JPN_DETAILS_DEPTH = "JPN_DETAILSDEPTH";
	public static final String JPN_DETAILS_LEVEL = "JPN_DETAILSLEVEL";
	public static final String JPN_DETAILS_ZONE_COUNTRY = "JPN_DETAILSZONECOUNTRY";
	public static final String JPN_DETAILS_ZONE_CITY = "JPN_DETAILSZONECITY";
	public static final String MESSAGE_ID = "MESSAGE_ID";
	public static final String DISASTER_SOURCE = "DISASTER_SOURCE";
	public static final String MULTI_POINT_ID = "MULTI_POINT_ID";

	/**
	 * These are positions in ALL_COLUMNS, not in CREATE TABLE order, so a cursor read with them
	 * must come from a query projecting ALL_COLUMNS. For example, LOCATION_TYPE is 10 here but 18
	 * (zero-based) in the table definition, where it follows SIGNIFICANCE.
	 */
	public static final int INDEX_ID = 0;
	public static final int INDEX_START_TIME = 1;
	public static final int INDEX_END_TIME = 2;
	public static final int INDEX_RECEIVED_TIME = 3;
	public static final int INDEX_DISASTER_ID = 4;
	public static final int INDEX_DISASTER_TYPE = 5;
	public static final int INDEX_DISASTER_TYPE_ID = 6;
	public static final int INDEX_DISASTER_VERSION = 7;
	public static final int INDEX_LINK = 8;
	public static final int INDEX_HEADLINE = 9;
	public static final int INDEX_LOCATION_TYPE = 10;
	public static final int INDEX_LOCATION_ID = 11;
	public static final int INDEX_POLYGON_JSON = 12;
	public static final int INDEX_CITY = 13;
	public static final int INDEX_COUNTRY = 14;
	public static final int INDEX_LATITUDE = 15;
	public static final int INDEX_LONGITUDE = 16;
	public static final int INDEX_DETAILS_INFO = 17;
	public static final int INDEX_SIGNIFICANCE = 18;
	public static final int INDEX_DISTANCE = 19;
	public static final int INDEX_POLLING = 20;
	public static final int INDEX_ACTION_STATUS = 21;
	public static final int INDEX_NOTI_STATUS = 22;
	public static final int INDEX_DETAILS_SPEED = 23;
	public static final int INDEX_CREATED = 24;
	public static final int INDEX_MODIFIED = 25;
	public static final int INDEX_CHN_PROVINCE = 26;
	public static final int INDEX_CHN_CITY = 27;
	public static final int INDEX_CHN_STATION_NAME = 28;
	public static final int INDEX_CHN_EQ_TYPE = 29;
	public static final int INDEX_CHN_SIGNIFICANCE_LEVEL = 30;
	public static final int INDEX_JPN_DEPTH = 31;
	public static final int INDEX_JPN_LEVEL = 32;
	public static final int INDEX_JPN_ZONE_COUNTRY = 33;
	public static final int INDEX_JPN_ZONE_CITY = 34;
	public static final int INDEX_MESSAGE_ID = 35;
	public static final int INDEX_DISASTER_SOURCE = 36;
	public static final int INDEX_MULTI_POINT_ID = 37;

	/**
	 * Holds 38 entries, one per ALL_COLUMNS name, each mapping to itself. A lookup for a name not
	 * listed returns null. The map is static and mutable, so every instance shares it.
	 */
	protected static HashMap<String, String> COLUMN_MAP = new HashMap<String, String>();
	static {
		COLUMN_MAP.put(_ID, _ID);
		COLUMN_MAP.put(START_TIME, START_TIME);
		COLUMN_MAP.put(END_TIME, END_TIME);
		COLUMN_MAP.put(RECEIVED_TIME, RECEIVED_TIME);
		COLUMN_MAP.put(DISASTER_ID, DISASTER_ID);
		COLUMN_MAP.put(DISASTER_TYPE, DISASTER_TYPE);
		COLUMN_MAP.put(DISASTER_TYPE_ID, DISASTER_TYPE_ID);
		COLUMN_MAP.put(DISASTER_VERSION, DISASTER_VERSION);
		COLUMN_MAP.put(LINK, LINK);
		COLUMN_MAP.put(HEADLINE, HEADLINE);
		COLUMN_MAP.put(LOCATION_ID, LOCATION_ID);
		COLUMN_MAP.put(POLYGON_JSON, POLYGON_JSON);
		COLUMN_MAP.put(CITY, CITY);
		COLUMN_MAP.put(COUNTRY, COUNTRY);
		COLUMN_MAP.put(LATITUDE, LATITUDE);
		COLUMN_MAP.put(LONGITUDE, LONGITUDE);
		COLUMN_MAP.put(DETAILS_INFO, DETAILS_INFO);
		COLUMN_MAP.put(SIGNIFICANCE, SIGNIFICANCE);
		COLUMN_MAP.put(LOCATION_TYPE, LOCATION_TYPE);
		COLUMN_MAP.put(DISTANCE, DISTANCE);
		COLUMN_MAP.put(POLLING, POLLING);
		COLUMN_MAP.put(ACTION_STATUS, ACTION_STATUS);
		COLUMN_MAP.put(NOTI_STATUS, NOTI_STATUS);
		COLUMN_MAP.put(CREATED, CREATED);
		COLUMN_MAP.put(MODIFIED, MODIFIED);
		COLUMN_MAP.put(DETAILS_SPEED, DETAILS_SPEED);
		COLUMN_MAP.put(CHN_DETAILS_PROVINCE, CHN_DETAILS_PROVINCE);
		COLUMN_MAP.put(CHN_DETAILS_CITY, CHN_DETAILS_CITY);
		COLUMN_MAP.put(CHN_DETAILS_STATION_NAME, CHN_DETAILS_STATION_NAME);
		COLUMN_MAP.put(CHN_DETAILS_EQ_TYPE, CHN_DETAILS_EQ_TYPE);
		COLUMN_MAP.put(CHN_SIGNIFICANCE_LEVEL, CHN_SIGNIFICANCE_LEVEL);
		COLUMN_MAP.put(JPN_DETAILS_DEPTH, JPN_DETAILS_DEPTH);
		COLUMN_MAP.put(JPN_DETAILS_LEVEL, JPN_DETAILS_LEVEL);
		COLUMN_MAP.put(JPN_DETAILS_ZONE_COUNTRY, JPN_DETAILS_ZONE_COUNTRY);
		COLUMN_MAP.put(JPN_DETAILS_ZONE_CITY, JPN_DETAILS_ZONE_CITY);
		COLUMN_MAP.put(MESSAGE_ID, MESSAGE_ID);
		COLUMN_MAP.put(DISASTER_SOURCE, DISASTER_SOURCE);
		COLUMN_MAP.put(MULTI_POINT_ID, MULTI_POINT_ID);
	}

	/**
	 * The CREATE strings below stop before the closing parenthesis, so one can be extended, as
	 * CREATE_TABLE_SQL_WITH_MULTI_POINT extends the base, before a getter appends CLOSE_PAREN.
	 */
	public static String SEPARATOR = ",";
	public static String CLOSE_PAREN = ");";
	/**
	 * Declares all 38 columns, but in a different order from ALL_COLUMNS. Under SQLite affinity
	 * rules, LONG and SHORT get NUMERIC affinity and DOUBLE gets REAL. DISASTER_VERSION takes '01'
	 * when an insert omits it.
	 */
	protected static String CREATE_TABLE_SQL_LATEST = "CREATE TABLE "
			+ "CURRENT_DISASTER_TBL" + " (" + _ID
			+ " INTEGER PRIMARY KEY" + SEPARATOR + START_TIME + " LONG"
			+ SEPARATOR + END_TIME + " LONG" + SEPARATOR + RECEIVED_TIME
			+ " LONG" + SEPARATOR + DISASTER_ID + " TEXT" + SEPARATOR
			+ DISASTER_TYPE + " TEXT" + SEPARATOR + DISASTER_TYPE_ID
			+ " INTEGER" + SEPARATOR + DISASTER_VERSION + " TEXT"
			+ " DEFAULT '01'" + SEPARATOR + LINK + " TEXT" + SEPARATOR
			+ HEADLINE + " TEXT" + SEPARATOR + LOCATION_ID + " TEXT"
			+ SEPARATOR + POLYGON_JSON + " TEXT" + SEPARATOR + CITY + " TEXT"
			+ SEPARATOR + COUNTRY + " TEXT" + SEPARATOR + LATITUDE + " DOUBLE"
			+ SEPARATOR + LONGITUDE + " DOUBLE" + SEPARATOR + DETAILS_INFO
			+ " DOUBLE" + SEPARATOR + SIGNIFICANCE + " INTEGER" + SEPARATOR
			+ LOCATION_TYPE + " INTEGER" + SEPARATOR + DISTANCE + " INTEGER"
			+ SEPARATOR + POLLING + " SHORT" + SEPARATOR + ACTION_STATUS
			+ " SHORT" + SEPARATOR + NOTI_STATUS + " SHORT" + SEPARATOR
			+ DETAILS_SPEED + " TEXT" + SEPARATOR + CREATED + " INTEGER"
			+ SEPARATOR + MODIFIED + " INTEGER" + SEPARATOR
			+ CHN_DETAILS_PROVINCE + " TEXT" + SEPARATOR + CHN_DETAILS_CITY
			+ " TEXT" + SEPARATOR + CHN_DETAILS_STATION_NAME + " TEXT"
			+ SEPARATOR + CHN_DETAILS_EQ_TYPE + " TEXT" + SEPARATOR
			+ CHN_SIGNIFICANCE_LEVEL + " INTEGER" + SEPARATOR
			+ JPN_DETAILS_DEPTH + " TEXT" + SEPARATOR + JPN_DETAILS_LEVEL
			+ " TEXT" + SEPARATOR + JPN_DETAILS_ZONE_COUNTRY + " TEXT"
			+ SEPARATOR + JPN_DETAILS_ZONE_CITY + " TEXT" + SEPARATOR
			+ MESSAGE_ID + " TEXT" + SEPARATOR + DISASTER_SOURCE + " TEXT"
			+ SEPARATOR + MULTI_POINT_ID + " LONG";

	/**
	 * Matches LATEST through JPN_DETAILS_ZONE_CITY but leaves out MESSAGE_ID, DISASTER_SOURCE and
	 * MULTI_POINT_ID, giving 35 columns.
	 */
	protected static String CREATE_TABLE_SQL_BASE = "CREATE TABLE "
			+ "CURRENT_DISASTER_TBL" + " (" + _ID
			+ " INTEGER PRIMARY KEY" + SEPARATOR + START_TIME + " LONG"
			+ SEPARATOR + END_TIME + " LONG" + SEPARATOR + RECEIVED_TIME
			+ " LONG" + SEPARATOR + DISASTER_ID + " TEXT" + SEPARATOR
			+ DISASTER_TYPE + " TEXT" + SEPARATOR + DISASTER_TYPE_ID
			+ " INTEGER" + SEPARATOR + DISASTER_VERSION + " TEXT"
			+ " DEFAULT '01'" + SEPARATOR + LINK + " TEXT" + SEPARATOR
			+ HEADLINE + " TEXT" + SEPARATOR + LOCATION_ID + " TEXT"
			+ SEPARATOR + POLYGON_JSON + " TEXT" + SEPARATOR + CITY + " TEXT"
			+ SEPARATOR + COUNTRY + " TEXT" + SEPARATOR + LATITUDE + " DOUBLE"
			+ SEPARATOR + LONGITUDE + " DOUBLE" + SEPARATOR + DETAILS_INFO
			+ " DOUBLE" + SEPARATOR + SIGNIFICANCE + " INTEGER" + SEPARATOR
			+ LOCATION_TYPE + " INTEGER" + SEPARATOR + DISTANCE + " INTEGER"
			+ SEPARATOR + POLLING + " SHORT" + SEPARATOR + ACTION_STATUS
			+ " SHORT" + SEPARATOR + NOTI_STATUS + " SHORT" + SEPARATOR
			+ DETAILS_SPEED + " TEXT" + SEPARATOR + CREATED + " INTEGER"
			+ SEPARATOR + MODIFIED + " INTEGER" + SEPARATOR
			+ CHN_DETAILS_PROVINCE + " TEXT" + SEPARATOR + CHN_DETAILS_CITY
			+ " TEXT" + SEPARATOR + CHN_DETAILS_STATION_NAME + " TEXT"
			+ SEPARATOR + CHN_DETAILS_EQ_TYPE + " TEXT" + SEPARATOR
			+ CHN_SIGNIFICANCE_LEVEL + " INTEGER" + SEPARATOR
			+ JPN_DETAILS_DEPTH + " TEXT" + SEPARATOR + JPN_DETAILS_LEVEL
			+ " TEXT" + SEPARATOR + JPN_DETAILS_ZONE_COUNTRY + " TEXT"
			+ SEPARATOR + JPN_DETAILS_ZONE_CITY + " TEXT";

	/**
	 * Adds only MULTI_POINT_ID to the base, for 36 columns; it still lacks MESSAGE_ID and
	 * DISASTER_SOURCE, so it is not the same as LATEST.
	 */
	protected static String CREATE_TABLE_SQL_WITH_MULTI_POINT = CREATE_TABLE_SQL_BASE
			+ SEPARATOR + MULTI_POINT_ID + " LONG";

	// never assigned in this class
	protected static String createTableSqlStored;

	/**
	 * Lists the first 26 columns, _ID through MODIFIED, in CREATE TABLE order (LOCATION_ID before
	 * LOCATION_TYPE), not ALL_COLUMNS order. The regional groups below are appended after it with
	 * SEPARATOR.
	 */
	protected static String UPGRADE_COLUMNS_V17_BASE = _ID + SEPARATOR
			+ START_TIME + SEPARATOR + END_TIME + SEPARATOR + RECEIVED_TIME
			+ SEPARATOR + DISASTER_ID + SEPARATOR + DISASTER_TYPE + SEPARATOR
			+ DISASTER_TYPE_ID + SEPARATOR + DISASTER_VERSION + SEPARATOR
			+ LINK + SEPARATOR + HEADLINE + SEPARATOR + LOCATION_ID
			+ SEPARATOR + POLYGON_JSON + SEPARATOR + CITY + SEPARATOR
			+ COUNTRY + SEPARATOR + LATITUDE + SEPARATOR + LONGITUDE
			+ SEPARATOR + DETAILS_INFO + SEPARATOR + SIGNIFICANCE + SEPARATOR
			+ LOCATION_TYPE + SEPARATOR + DISTANCE + SEPARATOR + POLLING
			+ SEPARATOR + ACTION_STATUS + SEPARATOR + NOTI_STATUS + SEPARATOR
			+ DETAILS_SPEED + SEPARATOR + CREATED + SEPARATOR + MODIFIED;
	/**
	 * Lists the five China-specific columns, in the same order as in the CREATE strings.
	 */
	protected static String UPGRADE_CHN_COLUMNS = CHN_DETAILS_PROVINCE
			+ SEPARATOR + CHN_DETAILS_CITY + SEPARATOR + CHN_DETAILS_STATION_NAME + SEPARATOR
			+ CHN_DETAILS_EQ_TYPE + SEPARATOR + CHN_SIGNIFICANCE_LEVEL;
	/**
	 * Lists the four Japan-specific columns, in the same order as in the CREATE strings.
	 */
	protected static String UPGRADE_JPN_COLUMNS = JPN_DETAILS_DEPTH + SEPARATOR
			+ JPN_DETAILS_LEVEL + SEPARATOR + JPN_DETAILS_ZONE_COUNTRY + SEPARATOR
			+ JPN_DETAILS_ZONE_CITY;
	/**
	 * Sets the projection order that the INDEX constants number from 0 to 37. Reordering or
	 * inserting an entry shifts every later index read in createBuilderFromCursor.
	 */
	protected static String[] ALL_COLUMNS = new String[] {
			_ID, START_TIME, END_TIME, RECEIVED_TIME, DISASTER_ID,
			DISASTER_TYPE, DISASTER_TYPE_ID, DISASTER_VERSION, LINK, HEADLINE,
			LOCATION_TYPE, LOCATION_ID, POLYGON_JSON, CITY, COUNTRY,
			LATITUDE, LONGITUDE, DETAILS_INFO, SIGNIFICANCE, DISTANCE, POLLING,
			ACTION_STATUS, NOTI_STATUS, DETAILS_SPEED, CREATED, MODIFIED,
			CHN_DETAILS_PROVINCE, CHN_DETAILS_CITY, CHN_DETAILS_STATION_NAME,
			CHN_DETAILS_EQ_TYPE, CHN_SIGNIFICANCE_LEVEL, JPN_DETAILS_DEPTH,
			JPN_DETAILS_LEVEL, JPN_DETAILS_ZONE_COUNTRY, JPN_DETAILS_ZONE_CITY,
			MESSAGE_ID, DISASTER_SOURCE, MULTI_POINT_ID };
	
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the
	 * projection for every user.
	 */
	public String[] getAllColumns() {
		return ALL_COLUMNS;
	}

	/**
	 * Returns the shared static map itself, not a copy.
	 */
	public HashMap<String, String> getColumnMap() {
		return COLUMN_MAP;
	}

	/**
	 * Appends ");" so the statement ends with "MULTI_POINT_ID LONG);". Each call logs the full
	 * statement.
	 */
	public String getCreateTableSqlLatest() {
		String createSQL = CREATE_TABLE_SQL_LATEST + CLOSE_PAREN;
		Logger.debug("getCreateDbTableString : " + createSQL);
		return createSQL;
	}

	/**
	 * Closes the 35-column base statement; the result ends with the JPN_DETAILS_ZONE_CITY column.
	 */
	public String getCreateTableSqlBase() {
		String createSQL = CREATE_TABLE_SQL_BASE + CLOSE_PAREN;
		Logger.debug("getCreateDbTableString : " + createSQL);
		return createSQL;
	}
	
	/**
	 * Closes the base statement with MULTI_POINT_ID as its last column.
	 */
	public String getCreateTableSqlWithMultiPoint(){
		String createSQL = CREATE_TABLE_SQL_WITH_MULTI_POINT + CLOSE_PAREN;
		Logger.debug("getCreateDbTableString : " + createSQL);
		return createSQL;
	}

	/**
	 * Closes whatever prefix createTableSqlStored holds at the time of the call, in the same way
	 * as the other getters.
	 */
	public String getCreateTableSqlStored() {
		String createSQL = createTableSqlStored + CLOSE_PAREN;
		Logger.debug("getCreateDbTableString : " + createSQL);
		return createSQL;
	}

	/**
	 * Returns 35 names: 26 base, then 5 China, then 4 Japan, joined by SEPARATOR. The names and
	 * their order match the columns of CREATE_TABLE_SQL_BASE.
	 */
	public String getUpgradeColumnsForV17() {
		String columns = UPGRADE_COLUMNS_V17_BASE + SEPARATOR
				+ UPGRADE_CHN_COLUMNS + SEPARATOR + UPGRADE_JPN_COLUMNS;
		Logger.debug("getUpgradeDbTableStringForV17 : " + columns);
		return columns;
	}

	/**
	 * Starts from the 26 base names and adds at most one regional group, chosen by device flag.
	 * The Japan flag is tested first, so with both flags set only the four Japan columns are
	 * added, giving 30 names. With only the China flag the result has 31 names, and with neither
	 * it has the 26 base names.
	 */
	public String getUpgradeColumnsForV19() {
		String upgradeColumnsV19 = UPGRADE_COLUMNS_V17_BASE;
		if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
			upgradeColumnsV19 = upgradeColumnsV19 + SEPARATOR
					+ UPGRADE_JPN_COLUMNS;
		} else if (DeviceFeatureFlags.IS_CHINA_COUNTRY) {
			upgradeColumnsV19 = upgradeColumnsV19 + SEPARATOR
					+ UPGRADE_CHN_COLUMNS;
		}
		Logger.debug("getUpgradeDbTableStringForV19 : " + upgradeColumnsV19);
		return upgradeColumnsV19;
	}

	/**
	 * Reads the cursor's current row by fixed position, so the cursor must already sit on a row of
	 * a query projected with ALL_COLUMNS. It returns the unbuilt builder, and
	 * getDisasterInfoFromCursor calls build() on it.
	 */
	protected DisasterInfo.Builder createBuilderFromCursor(Cursor cursor) {
		DisasterInfo.Builder builder = new DisasterInfo.Builder();
		// POLYGON_JSON is read twice: once kept as raw text and once parsed by
		// DisasterParser.parsePolygonList into the polygon list. Latitude and longitude are joined
		// into one LatLng2. CREATED and MODIFIED, at indices 24 and 25, are not read.
		builder.setId(cursor.getInt(INDEX_ID))
				.setStartTime(cursor.getLong(INDEX_START_TIME))
				.setEndTime(cursor.getLong(INDEX_END_TIME))
				.setReceivedTime(cursor.getLong(INDEX_RECEIVED_TIME))
				.setDid(cursor.getString(INDEX_DISASTER_ID))
				.setType(cursor.getString(INDEX_DISASTER_TYPE))
				.setTypeId(cursor.getInt(INDEX_DISASTER_TYPE_ID))
				.setDV(cursor.getString(INDEX_DISASTER_VERSION))
				.setLink(cursor.getString(INDEX_LINK))
				.setHeadline(cursor.getString(INDEX_HEADLINE))
				.setLocationType(cursor.getInt(INDEX_LOCATION_TYPE))
				.setLocationID(cursor.getString(INDEX_LOCATION_ID))
				.setPolygonJSON(cursor.getString(INDEX_POLYGON_JSON))
				.setPolygonList(
						DisasterParser.parsePolygonList(cursor
								.getString(INDEX_POLYGON_JSON)))
				.setCity(cursor.getString(INDEX_CITY))
				.setCountry(cursor.getString(INDEX_COUNTRY))
				.setLocation(new LatLng2(cursor.getDouble(INDEX_LATITUDE),
						cursor.getDouble(INDEX_LONGITUDE)))
				.setDetailsMagnitude(cursor.getDouble(INDEX_DETAILS_INFO))
				.setSignificance(cursor.getInt(INDEX_SIGNIFICANCE))
				.setDistance(cursor.getInt(INDEX_DISTANCE))
				.setPolling(cursor.getShort(INDEX_POLLING))
				.setActionStatus(cursor.getShort(INDEX_ACTION_STATUS))
				.setNotiStatus(cursor.getShort(INDEX_NOTI_STATUS))
				.setDetailSpeed(cursor.getString(INDEX_DETAILS_SPEED))
				.setChnDetailsProvince(cursor.getString(INDEX_CHN_PROVINCE))
				.setChnDetailsCity(cursor.getString(INDEX_CHN_CITY))
				.setChnDetailsStationName(cursor.getString(INDEX_CHN_STATION_NAME))
				.setChnDetailsEqType(cursor.getString(INDEX_CHN_EQ_TYPE))
				.setChnSignificanceLevel(cursor.getInt(INDEX_CHN_SIGNIFICANCE_LEVEL))
				.setJpnDetailsDepth(cursor.getString(INDEX_JPN_DEPTH))
				.setJpnDetailsLevel(cursor.getString(INDEX_JPN_LEVEL))
				.setJpnDetailsZoneCountry(cursor.getString(INDEX_JPN_ZONE_COUNTRY))
				.setJpnDetailsZoneCity(cursor.getString(INDEX_JPN_ZONE_CITY))
				.setMsgId(cursor.getString(INDEX_MESSAGE_ID))
				.setDisasterSource(cursor.getString(INDEX_DISASTER_SOURCE))
				.setMultiPointUid(cursor.getInt(INDEX_MULTI_POINT_ID));
		return builder;
	}

	/**
	 * Reads a row through createBuilderFromCursor and builds it at once; the cursor preconditions
	 * there apply here.
	 */
	public DisasterInfo getDisasterInfoFromCursor(Cursor cursor) {
		return createBuilderFromCursor(cursor).build();
	}

	/**
	 * Writes every column except _ID, CREATED and MODIFIED. Leaving out _ID lets SQLite assign the
	 * rowid for the INTEGER PRIMARY KEY on insert. CREATED and MODIFIED have no default in the
	 * CREATE strings, so they stay null unless the caller adds them.
	 */
	public ContentValues toContentValues(DisasterInfo info) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(START_TIME, info.getStartTime());
		initialValues.put(END_TIME, info.getEndTime());
		initialValues.put(RECEIVED_TIME, info.getReceivedTime());
		initialValues.put(DISASTER_ID, info.getDid());
		initialValues.put(DISASTER_TYPE, info.getType());
		initialValues.put(DISASTER_TYPE_ID, info.getTypeId());
		initialValues.put(DISASTER_VERSION, info.getDV());
		initialValues.put(LINK, info.getLink());
		initialValues.put(HEADLINE, info.getHeadline());
		initialValues.put(LOCATION_TYPE, info.getLocationType());
		initialValues.put(LOCATION_ID, info.getLocationID());
		initialValues.put(POLYGON_JSON, info.getPolygonJSON());
		initialValues.put(CITY, info.getCity());
		initialValues.put(COUNTRY, info.getCountry());
		// info.getLocation() is dereferenced twice, so a DisasterInfo with no location cannot be
		// converted.
		initialValues.put(LATITUDE, info.getLocation().latitude);
		initialValues.put(LONGITUDE, info.getLocation().longitude);
		initialValues.put(DETAILS_INFO, info.getDetailsMagnitude());
		initialValues.put(SIGNIFICANCE, info.getSignificance());
		initialValues.put(DISTANCE, info.getDistance());
		initialValues.put(POLLING, info.getPolling());
		initialValues.put(ACTION_STATUS, info.getActionStatus());
		initialValues.put(NOTI_STATUS, info.getNotiStatus());
		initialValues.put(DETAILS_SPEED, info.getDetailSpeed());
		initialValues.put(CHN_DETAILS_PROVINCE, info.getChnDetailsProvince());
		initialValues.put(CHN_DETAILS_CITY, info.getChnDetailsCity());
		initialValues.put(CHN_DETAILS_STATION_NAME,
				info.getChnDetailsStationName());
		initialValues.put(CHN_DETAILS_EQ_TYPE, info.getChnDetailsEqType());
		initialValues.put(CHN_SIGNIFICANCE_LEVEL,
				info.getChnSignificanceLevel());
		initialValues.put(JPN_DETAILS_DEPTH, info.getJpnDetailsDepth());
		initialValues.put(JPN_DETAILS_LEVEL, info.getJpnDetailsLevel());
		initialValues.put(JPN_DETAILS_ZONE_COUNTRY,
				info.getJpnDetailsZoneCountry());
		initialValues
				.put(JPN_DETAILS_ZONE_CITY, info.getJpnDetailsZoneCity());
		initialValues.put(MESSAGE_ID, info.getMsgId());
		initialValues.put(DISASTER_SOURCE, info.getDisasterSource());
		initialValues.put(MULTI_POINT_ID, info.getMultiPointUid());
		return initialValues;
	}
}
