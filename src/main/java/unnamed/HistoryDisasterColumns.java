/*
 * Defines the HISTORY_DISASTER_TBL schema and converts its rows to and from DisasterInfo objects.
 * The column name constants feed four views of the same table: an identity projection map, the
 * CREATE TABLE text, the comma-joined upgrade column lists and the columnNames array. The index
 * constants give each name's position in columnNames. Reading goes from fromCursor to
 * buildBuilder, which pulls each field by fixed position, so the cursor must carry columnNames as
 * its projection in that order. Writing goes through toContentValues, which keys every value by
 * column name.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.HashMap;

/**
 * Implementing BaseColumns brings in the _ID constant ("_id"). It is the first entry of every list
 * below and matches the INTEGER PRIMARY KEY in the table SQL.
 */
public class HistoryDisasterColumns implements BaseColumns {

    /**
     * Each name is used verbatim as a SQLite column. Renaming one changes the schema, the
     * projection map, the upgrade lists and the ContentValues keys together, so an existing
     * database would no longer line up with them.
     */
    public static final String startTimeColumn = "STIME";
    public static final String endTimeColumn = "ETIME";
    public static final String receivedTimeColumn = "RTIME";
    public static final String didColumn = "DID";
    public static final String typeColumn = "DTYPE";
    public static final String typeIdColumn = "DTYPE_ID";
    public static final String linkColumn = "LINK";
    public static final String headlineColumn = "HEADLINE";
    public static final String locationIdColumn = "LOCATIONID";
    public static final String polygonJsonColumn = "POLYGONJSON";
    public static final String cityColumn = "CITY";
    public static final String countryColumn = "COUNTRY";
    public static final String latitudeColumn = "LATITUDE";
    public static final String longitudeColumn = "LONGITUDE";
    /**
     * DETAILSINFO holds the value read and written as detailsMagnitude, so the constant name and
     * the stored name differ when tracing it.
     */
    public static final String detailsMagnitudeColumn = "DETAILSINFO";
    public static final String significanceColumn = "SIGNIFICANCE";
    public static final String locationTypeColumn = "LOCATIONTYPE";
    public static final String distanceColumn = "DISTANCE";
    public static final String pollingColumn = "POLLING";
    public static final String actionStatusColumn = "ACTION_STATUS";
    public static final String detailSpeedColumn = "DETAILSPEED";
    /**
     * created and modified are lower-case, unlike the rest. SQLite column names are
     * case-insensitive, so this only changes how they appear in SQL text and logs.
     */
    public static final String createdColumn = "created";
    public static final String modifiedColumn = "modified";
    /**
     * MULTI_POINT_UID is declared here but placed last in both columnNames and the CREATE TABLE
     * text, after the four JPN_ columns.
     */
    public static final String multiPointUidColumn = "MULTI_POINT_UID";

    /**
     * The four JPN_ columns are always in the table SQL and in columnNames. Only
     * getUpgradeColumnsV19 treats them as optional.
     */
    public static final String jpnDetailsDepthColumn = "JPN_DETAILSDEPTH";
    public static final String jpnDetailsLevelColumn = "JPN_DETAILSLEVEL";
    public static final String jpnDetailsZoneCountryColumn = "JPN_DETAILSZONECOUNTRY";
    public static final String jpnDetailsZoneCityColumn = "JPN_DETAILSZONECITY";

    /**
     * These are positions in columnNames, not in the table's declared order, and buildBuilder
     * reads by them. Adding or moving a name in columnNames means renumbering every index after
     * it: inserting a column after HEADLINE (8) would shift LOCATIONID from 9 to 10.
     */
    public static final int idIndex = 0;
    public static final int startTimeIndex = 1;
    public static final int endTimeIndex = 2;
    public static final int receivedTimeIndex = 3;
    public static final int didIndex = 4;
    public static final int typeIndex = 5;
    public static final int typeIdIndex = 6;
    public static final int linkIndex = 7;
    public static final int headlineIndex = 8;
    public static final int locationIdIndex = 9;
    public static final int polygonJsonIndex = 10;
    public static final int cityIndex = 11;
    public static final int countryIndex = 12;
    public static final int latitudeIndex = 13;
    public static final int longitudeIndex = 14;
    public static final int detailsMagnitudeIndex = 15;
    public static final int significanceIndex = 16;
    public static final int locationTypeIndex = 17;
    public static final int distanceIndex = 18;
    public static final int pollingIndex = 19;
    /**
     * ACTION_STATUS is 20 and DETAILSPEED is 21 because columnNames lists them in that order. The
     * CREATE TABLE text declares them the other way round, so a SELECT * cursor would hold them at
     * swapped positions. Always query with columnNames.
     */
    public static final int actionStatusIndex = 20;
    public static final int detailSpeedIndex = 21;
    public static final int createdIndex = 22;
    public static final int modifiedIndex = 23;
    public static final int jpnDetailsDepthIndex = 24;
    public static final int jpnDetailsLevelIndex = 25;
    public static final int jpnDetailsZoneCountryIndex = 26;
    public static final int jpnDetailsZoneCityIndex = 27;
    /**
     * 28 is the last index, so columnNames holds 29 entries.
     */
    public static final int multiPointUidIndex = 28;

    /**
     * Maps every one of the 29 column names to itself, so any listed column passes through a
     * projection under its own name.
     */
    protected static HashMap<String, String> projectionMap;
    static {

        projectionMap = new HashMap<String, String>();
        projectionMap.put(_ID, _ID);
        projectionMap.put(startTimeColumn, startTimeColumn);
        projectionMap.put(endTimeColumn, endTimeColumn);
        projectionMap.put(receivedTimeColumn, receivedTimeColumn);
        projectionMap.put(didColumn, didColumn);
        projectionMap.put(typeColumn, typeColumn);
        projectionMap.put(typeIdColumn, typeIdColumn);
        projectionMap.put(linkColumn, linkColumn);
        projectionMap.put(headlineColumn, headlineColumn);
        projectionMap.put(locationIdColumn, locationIdColumn);
        projectionMap.put(polygonJsonColumn, polygonJsonColumn);
        projectionMap.put(cityColumn, cityColumn);
        projectionMap.put(countryColumn, countryColumn);
        projectionMap.put(latitudeColumn, latitudeColumn);
        projectionMap.put(longitudeColumn, longitudeColumn);
        projectionMap.put(detailsMagnitudeColumn, detailsMagnitudeColumn);
        projectionMap.put(significanceColumn, significanceColumn);
        projectionMap.put(locationTypeColumn, locationTypeColumn);
        projectionMap.put(distanceColumn, distanceColumn);
        projectionMap.put(pollingColumn, pollingColumn);
        projectionMap.put(actionStatusColumn, actionStatusColumn);
        projectionMap.put(detailSpeedColumn, detailSpeedColumn);
        projectionMap.put(createdColumn, createdColumn);
        projectionMap.put(modifiedColumn, modifiedColumn);
        projectionMap.put(multiPointUidColumn, multiPointUidColumn);
        projectionMap.put(jpnDetailsDepthColumn, jpnDetailsDepthColumn);
        projectionMap.put(jpnDetailsLevelColumn, jpnDetailsLevelColumn);
        projectionMap.put(jpnDetailsZoneCountryColumn, jpnDetailsZoneCountryColumn);
        projectionMap.put(jpnDetailsZoneCityColumn, jpnDetailsZoneCityColumn);
    }

    /**
     * Table SQL without its closing parenthesis; getCreateTableSql appends sqlClosing. DID is
     * UNIQUE ON CONFLICT REPLACE, so inserting a row whose DID already exists deletes the old row
     * and stores the new one instead of failing. SQLite gives the LONG and SHORT types numeric
     * affinity, so integer values stay integers.
     */
    protected static String createTableSql = "CREATE TABLE" + " HISTORY_DISASTER_TBL"
        + " (_id INTEGER PRIMARY KEY"
        + "," + startTimeColumn + " LONG"
        + "," + endTimeColumn + " LONG"
        + "," + receivedTimeColumn + " LONG"
        + "," + didColumn + " TEXT UNIQUE ON CONFLICT REPLACE"
        + "," + typeColumn + " TEXT"
        + "," + typeIdColumn + " INTEGER"
        + "," + linkColumn + " TEXT"
        + "," + headlineColumn + " TEXT"
        + "," + locationIdColumn + " TEXT"
        + "," + polygonJsonColumn + " TEXT"
        + "," + cityColumn + " TEXT"
        + "," + countryColumn + " TEXT"
        + "," + latitudeColumn + " DOUBLE"
        + "," + longitudeColumn + " DOUBLE"
        + "," + detailsMagnitudeColumn + " DOUBLE"
        + "," + significanceColumn + " INTEGER"
        + "," + locationTypeColumn + " INTEGER"
        + "," + distanceColumn + " INTEGER"
        + "," + pollingColumn + " SHORT"
        + "," + detailSpeedColumn + " TEXT"
        + "," + actionStatusColumn + " SHORT"
        + "," + createdColumn + " INTEGER"
        + "," + modifiedColumn + " INTEGER"
        + "," + jpnDetailsDepthColumn + " TEXT"
        + "," + jpnDetailsLevelColumn + " TEXT"
        + "," + jpnDetailsZoneCountryColumn + " TEXT"
        + "," + jpnDetailsZoneCityColumn + " TEXT"
        + "," + multiPointUidColumn + " INTEGER"
        ;

    /**
     * Same column list, types and constraints as createTableSql, so getCreateTableSql and
     * getCreateTableSqlAlt return identical statements.
     */
    protected static String createTableSqlAlt = "CREATE TABLE" + " HISTORY_DISASTER_TBL"
        + " (_id INTEGER PRIMARY KEY"
        + "," + startTimeColumn + " LONG"
        + "," + endTimeColumn + " LONG"
        + "," + receivedTimeColumn + " LONG"
        + "," + didColumn + " TEXT UNIQUE ON CONFLICT REPLACE"
        + "," + typeColumn + " TEXT"
        + "," + typeIdColumn + " INTEGER"
        + "," + linkColumn + " TEXT"
        + "," + headlineColumn + " TEXT"
        + "," + locationIdColumn + " TEXT"
        + "," + polygonJsonColumn + " TEXT"
        + "," + cityColumn + " TEXT"
        + "," + countryColumn + " TEXT"
        + "," + latitudeColumn + " DOUBLE"
        + "," + longitudeColumn + " DOUBLE"
        + "," + detailsMagnitudeColumn + " DOUBLE"
        + "," + significanceColumn + " INTEGER"
        + "," + locationTypeColumn + " INTEGER"
        + "," + distanceColumn + " INTEGER"
        + "," + pollingColumn + " SHORT"
        + "," + detailSpeedColumn + " TEXT"
        + "," + actionStatusColumn + " SHORT"
        + "," + createdColumn + " INTEGER"
        + "," + modifiedColumn + " INTEGER"
        + "," + jpnDetailsDepthColumn + " TEXT"
        + "," + jpnDetailsLevelColumn + " TEXT"
        + "," + jpnDetailsZoneCountryColumn + " TEXT"
        + "," + jpnDetailsZoneCityColumn + " TEXT"
        + "," + multiPointUidColumn + " INTEGER"
        ;

    /**
     * Comma-joined names for the upgrade helpers: 24 names from _id through modified. It leaves
     * out the four JPN_ columns and MULTI_POINT_UID, and lists DETAILSPEED before ACTION_STATUS.
     */
    protected static String baseColumnList = _ID
        + "," + startTimeColumn
        + "," + endTimeColumn
        + "," + receivedTimeColumn
        + "," + didColumn
        + "," + typeColumn
        + "," + typeIdColumn
        + "," + linkColumn
        + "," + headlineColumn
        + "," + locationIdColumn
        + "," + polygonJsonColumn
        + "," + cityColumn
        + "," + countryColumn
        + "," + latitudeColumn
        + "," + longitudeColumn
        + "," + detailsMagnitudeColumn
        + "," + significanceColumn
        + "," + locationTypeColumn
        + "," + distanceColumn
        + "," + pollingColumn
        + "," + detailSpeedColumn
        + "," + actionStatusColumn
        + "," + createdColumn
        + "," + modifiedColumn
        ;

    /**
     * The four JPN_ names. getUpgradeColumnsV17 always appends them after a comma;
     * getUpgradeColumnsV19 appends them only when IS_JAPAN_COUNTRY is set.
     */
    protected static String jpnColumnList = jpnDetailsDepthColumn
        + "," + jpnDetailsLevelColumn
        + "," + jpnDetailsZoneCountryColumn
        + "," + jpnDetailsZoneCityColumn
        ;

    /**
     * Closes the column list opened by " (_id". It is public and not final, so reassigning it
     * would change every statement built afterwards.
     */
    public static String sqlClosing = ");";

    /**
     * The projection order that the index constants follow. MULTI_POINT_UID comes after the JPN_
     * columns here, which gives it index 28.
     */
    protected static String[] columnNames = {
        _ID,
        startTimeColumn,
        endTimeColumn,
        receivedTimeColumn,
        didColumn,
        typeColumn,
        typeIdColumn,
        linkColumn,
        headlineColumn,
        locationIdColumn,
        polygonJsonColumn,
        cityColumn,
        countryColumn,
        latitudeColumn,
        longitudeColumn,
        detailsMagnitudeColumn,
        significanceColumn,
        locationTypeColumn,
        distanceColumn,
        pollingColumn,
        actionStatusColumn,
        detailSpeedColumn,
        createdColumn,
        modifiedColumn,
        jpnDetailsDepthColumn,
        jpnDetailsLevelColumn,
        jpnDetailsZoneCountryColumn,
        jpnDetailsZoneCityColumn,
        multiPointUidColumn,
        };

    /**
     * Returns the shared static array itself, so writing into it would change the projection seen
     * by every caller.
     */
    public String[] getColumnNames() {
        return columnNames;
    }

    public HashMap<String, String> getProjectionMap() {
        return projectionMap;
    }

    /**
     * Rebuilds the statement on each call by appending sqlClosing, and logs the full SQL at debug
     * level.
     */
    public String getCreateTableSql() {
        String ret = createTableSql + sqlClosing;
        Logger.debug("getCreateDbTableString : " + ret);
        return ret;
    }

    public String getCreateTableSqlAlt() {
        String ret = createTableSqlAlt + sqlClosing;
        Logger.debug("getCreateDbTableString : " + ret);
        return ret;
    }

    /**
     * Always includes the JPN_ columns: 24 base names plus 4 gives 28. MULTI_POINT_UID is not
     * among them.
     */
    public String getUpgradeColumnsV17() {
        String ret = baseColumnList
            + "," + jpnColumnList
            ;
        Logger.debug("getUpgradeDbTableStringForV17 : " + ret);
        return ret;
    }

    /**
     * Returns the 24 base names, or 28 when DeviceFeatureFlags.IS_JAPAN_COUNTRY is true.
     */
    public String getUpgradeColumnsV19() {
        String ret = baseColumnList;
        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY) {
            ret = ret + "," + jpnColumnList;
        }
        Logger.debug("getUpgradeDbTableStringForV19 : " + ret);
        return ret;
    }

    // A subclass can override this to assign fields to the builder.
    protected DisasterInfo.Builder buildBuilder(Cursor cursor) {
        // The cursor must sit on a row. created and modified (positions 22 and 23) are not read,
        // so a built item carries no value from them.
        DisasterInfo.Builder builder = new DisasterInfo.Builder();
        // POLYGONJSON is read twice: once kept as the raw string and once parsed by
        // DisasterParser.parsePolygonList into the polygon list. LATITUDE and LONGITUDE are
        // combined into one LatLng2, and POLLING and ACTION_STATUS come back through getShort.
        builder.setId(cursor.getInt(idIndex))
            .setStartTime(cursor.getLong(startTimeIndex))
            .setEndTime(cursor.getLong(endTimeIndex))
            .setReceivedTime(cursor.getLong(receivedTimeIndex))
            .setDid(cursor.getString(didIndex))
            .setType(cursor.getString(typeIndex))
            .setTypeId(cursor.getInt(typeIdIndex))
            .setLink(cursor.getString(linkIndex))
            .setHeadline(cursor.getString(headlineIndex))
            .setLocationID(cursor.getString(locationIdIndex))
            .setPolygonJSON(cursor.getString(polygonJsonIndex))
            .setPolygonList(DisasterParser.parsePolygonList(cursor.getString(polygonJsonIndex)))
            .setCity(cursor.getString(cityIndex))
            .setCountry(cursor.getString(countryIndex))
            .setLocation(new LatLng2(cursor.getDouble(latitudeIndex),
                    cursor.getDouble(longitudeIndex)))
            .setDetailsMagnitude(cursor.getDouble(detailsMagnitudeIndex))
            .setSignificance(cursor.getInt(significanceIndex))
            .setLocationType(cursor.getInt(locationTypeIndex))
            .setDistance(cursor.getInt(distanceIndex))
            .setPolling(cursor.getShort(pollingIndex))
            .setDetailSpeed(cursor.getString(detailSpeedIndex))
            .setActionStatus(cursor.getShort(actionStatusIndex))
            .setMultiPointUid(cursor.getInt(multiPointUidIndex))
            .setJpnDetailsDepth(cursor.getString(jpnDetailsDepthIndex))
            .setJpnDetailsLevel(cursor.getString(jpnDetailsLevelIndex))
            .setJpnDetailsZoneCountry(cursor.getString(jpnDetailsZoneCountryIndex))
            .setJpnDetailsZoneCity(cursor.getString(jpnDetailsZoneCityIndex))
            ;

            // Returned unbuilt so an overriding subclass can call this, set further fields, and
            // leave fromCursor to build.
            return builder;
        }

    /**
     * Builds one DisasterInfo from the cursor's current row. Moving the cursor between rows is
     * left to the caller.
     */
    public DisasterInfo fromCursor(Cursor cursor) {
        return buildBuilder(cursor).build();
    }

    /**
     * Puts 26 values keyed by column name. _id is omitted, so an insert gets a fresh id from the
     * INTEGER PRIMARY KEY; created and modified are not set either. infoItem.getLocation() must
     * not be null, because both coordinates are read from it.
     */
    public ContentValues toContentValues(DisasterInfo infoItem)
    {
        ContentValues values = new ContentValues();

        values.put(startTimeColumn, infoItem.getStartTime());
        values.put(endTimeColumn, infoItem.getEndTime());
        values.put(receivedTimeColumn, infoItem.getReceivedTime());
        values.put(didColumn, infoItem.getDid());
        values.put(typeColumn, infoItem.getType());
        values.put(typeIdColumn, infoItem.getTypeId());
        values.put(linkColumn, infoItem.getLink());
        values.put(headlineColumn, infoItem.getHeadline());
        values.put(locationIdColumn, infoItem.getLocationID());
        values.put(polygonJsonColumn, infoItem.getPolygonJSON());
        values.put(cityColumn, infoItem.getCity());
        values.put(countryColumn, infoItem.getCountry());
        values.put(latitudeColumn, infoItem.getLocation().latitude);
        values.put(longitudeColumn, infoItem.getLocation().longitude);
        values.put(detailsMagnitudeColumn, infoItem.getDetailsMagnitude());
        values.put(significanceColumn, infoItem.getSignificance());
        values.put(locationTypeColumn, infoItem.getLocationType());
        values.put(distanceColumn, infoItem.getDistance());
        values.put(pollingColumn, infoItem.getPolling());
        values.put(detailSpeedColumn, infoItem.getDetailSpeed());
        // The cast makes ContentValues hold an Integer for ACTION_STATUS. SQLite stores it as an
        // integer either way, so buildBuilder can still read it with getShort.
        values.put(actionStatusColumn, (int) infoItem.getActionStatus());
        values.put(jpnDetailsDepthColumn, infoItem.getJpnDetailsDepth());
        values.put(jpnDetailsLevelColumn, infoItem.getJpnDetailsLevel());
        values.put(jpnDetailsZoneCountryColumn, infoItem.getJpnDetailsZoneCountry());
        values.put(jpnDetailsZoneCityColumn, infoItem.getJpnDetailsZoneCity());
        values.put(multiPointUidColumn, infoItem.getMultiPointUid());

        return values;
    }
}
