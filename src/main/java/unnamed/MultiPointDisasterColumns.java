/*
 * Defines the MULTI_POINT_DISASTER_TBL schema as column name constants, positions, an identity
 * projection map, CREATE TABLE text and a short column list. It has no cursor or ContentValues
 * conversion of its own.
 */
package unnamed;

import android.provider.BaseColumns;

import java.util.HashMap;

/**
 * Field names and mapping to column names for multi-point disaster info.
 */

public class MultiPointDisasterColumns implements BaseColumns
{
    public static final String titleColumn = "TITLE";
    public static final String contactUriColumn = "CONTACT_URI";
    public static final String latitudeColumn = "LATITUDE";
    public static final String longitudeColumn = "LONGITUDE";
    public static final String slotColumn = "SLOT";
    public static final String zoneColumn = "ZONE";
    public static final String countyColumn = "COUNTY";

    // Column indices for quick accessor (matches columnNames[] order)
    public static final int idIndex = 0;
    /**
     * These are positions in columnNames, which follows the CREATE TABLE order. COUNTY is last at
     * 7, giving 8 columns.
     */
    public static final int titleIndex = 1;
    public static final int contactUriIndex = 2;
    public static final int latitudeIndex = 3;
    public static final int longitudeIndex = 4;
    public static final int slotIndex = 5;
    public static final int zoneIndex = 6;
    public static final int countyIndex = 7;

    /**
     * Maps all 8 column names to themselves.
     */
    protected static HashMap<String, String> projectionMap;
    static {
        projectionMap = new HashMap<String, String>();
        projectionMap.put(_ID, _ID);
        projectionMap.put(titleColumn, titleColumn);
        projectionMap.put(contactUriColumn, contactUriColumn);
        projectionMap.put(latitudeColumn, latitudeColumn);
        projectionMap.put(longitudeColumn, longitudeColumn);
        projectionMap.put(slotColumn, slotColumn);
        projectionMap.put(zoneColumn, zoneColumn);
        projectionMap.put(countyColumn, countyColumn);
    }

    /**
     * Lacks the closing parenthesis, which getCreateTableSql adds through sqlClosing. SLOT is the
     * only INTEGER column besides _id.
     */
    protected static String createTableSqlPrefix = "CREATE TABLE" + " MULTI_POINT_DISASTER_TBL"
            + " (_id INTEGER PRIMARY KEY"
            + "," + titleColumn + " TEXT"
            + "," + contactUriColumn + " TEXT"
            + "," + latitudeColumn + " DOUBLE"
            + "," + longitudeColumn + " DOUBLE"
            + "," + slotColumn + " INTEGER"
            + "," + zoneColumn + " TEXT"
            + "," + countyColumn + " TEXT"
            ;

    public static String sqlClosing = ");";

    protected static String[] columnNames = {
            _ID,
            titleColumn,
            contactUriColumn,
            latitudeColumn,
            longitudeColumn,
            slotColumn,
            zoneColumn,
            countyColumn,
            };

    /**
     * Holds only _id, TITLE, CONTACT_URI, LATITUDE and LONGITUDE; SLOT, ZONE and COUNTY are not in
     * it. getColumnList returns this string unchanged.
     */
    protected static String columnList = _ID
            + "," + titleColumn
            + "," + contactUriColumn
            + "," + latitudeColumn
            + "," + longitudeColumn
            ;

    public MultiPointDisasterColumns() {
    }

    /**
     * Builds and logs the full statement on every call.
     */
    public String getCreateTableSql() {
        String ret = createTableSqlPrefix + sqlClosing;
        Logger.debug("getCreateDbTableString : " + ret);
        return ret;
    }

    public String getColumnList() {
        return columnList;
    }
}
