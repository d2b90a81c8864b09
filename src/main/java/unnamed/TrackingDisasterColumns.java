/*
 * Defines the TRACKING_DISASTER_TBL schema and converts its rows to and from DisasterInfo tracking
 * entries. The column name constants feed the identity projection map, the CREATE TABLE text and
 * the columnNames projection, and the index constants give each name's position in that
 * projection. fromCursor reads a row by those positions through buildBuilder. toContentValues
 * writes by name and takes the linked bed id as a separate argument rather than from the item.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.sec.android.GeoLookout.db.DisasterInfo;

import java.util.HashMap;

/**
 * Field names and mapping to column names for tracking disaster info.
 */

public class TrackingDisasterColumns implements BaseColumns
{
    /**
     * STIME, RTIME, DID, LINK, HEADLINE, LATITUDE and LONGITUDE share names with the history
     * table's columns. Here, though, DID has no UNIQUE constraint, so several rows may share one
     * DID.
     */
    public static final String startTimeColumn = "STIME";
    public static final String receivedTimeColumn = "RTIME";
    public static final String hthpIdColumn = "HTHPID";
    public static final String linkedBedIdColumn = "LINKEDBEDID";
    public static final String didColumn = "DID";
    public static final String linkColumn = "LINK";
    public static final String headlineColumn = "HEADLINE";
    public static final String latitudeColumn = "LATITUDE";
    public static final String longitudeColumn = "LONGITUDE";
    // tracking specific columns
    public static final String windGustColumn = "WINDGUST";
    /**
     * WINDGUST through PRESSUREMB hold the storm detail values. buildBuilder stores FORWARDSPEED
     * through setDetailStormSpeed, so that column and its builder setter carry different names.
     */
    public static final String directionDegreesColumn = "DIRECTIONDEGREES";
    public static final String windMaxColumn = "WINDMAX";
    public static final String forwardSpeedColumn = "FORWARDSPEED";
    public static final String forecastHourColumn = "FORECASTHOUR";
    public static final String directionCardinalColumn = "DIRECTIONCARDINAL";
    public static final String dataTypeColumn = "DATATYPE";
    public static final String pressureMbColumn = "PRESSUREMB";

    /**
     * Lower-case like the history table's pair. Neither is read by buildBuilder or written by
     * toContentValues.
     */
    public static final String createdColumn = "created";
    public static final String modifiedColumn = "modified";

    // Column indices for quick accessor (matches columnNames[] order)
    public static final int idIndex = 0;
    /**
     * These are positions in columnNames, which here also matches the CREATE TABLE order, and
     * buildBuilder reads by them. Inserting a name shifts every later index: HEADLINE sits at 7
     * because _ID, STIME, RTIME, HTHPID, LINKEDBEDID, DID and LINK come before it.
     */
    public static final int startTimeIndex = 1;
    public static final int receivedTimeIndex = 2;
    public static final int hthpIdIndex = 3;
    public static final int linkedBedIdIndex = 4;
    public static final int didIndex = 5;
    public static final int linkIndex = 6;
    public static final int headlineIndex = 7;
    public static final int latitudeIndex = 8;
    public static final int longitudeIndex = 9;
    public static final int windGustIndex = 10;
    public static final int directionDegreesIndex = 11;
    public static final int windMaxIndex = 12;
    public static final int forwardSpeedIndex = 13;
    public static final int forecastHourIndex = 14;
    public static final int directionCardinalIndex = 15;
    public static final int dataTypeIndex = 16;
    public static final int pressureMbIndex = 17;
    /**
     * modified is at 19 because created takes 18 in columnNames; no constant names position 18.
     */
    public static final int modifiedIndex = 19;
    /**
     * columnNames ends at position 19, so 20 and 21 lie past it, and buildBuilder reads neither.
     */
    public static final int unusedIndex20 = 20;
    public static final int unusedIndex21 = 21;

    /**
     * Maps each of the 20 column names to itself.
     */
    protected static HashMap<String, String> projectionMap;
    static {
        projectionMap = new HashMap<String, String>();
        projectionMap.put(_ID, _ID);
        projectionMap.put(startTimeColumn, startTimeColumn);
        projectionMap.put(receivedTimeColumn, receivedTimeColumn);
        projectionMap.put(hthpIdColumn, hthpIdColumn);
        projectionMap.put(linkedBedIdColumn, linkedBedIdColumn);
        projectionMap.put(didColumn, didColumn);
        projectionMap.put(linkColumn, linkColumn);
        projectionMap.put(headlineColumn, headlineColumn);
        projectionMap.put(latitudeColumn, latitudeColumn);
        projectionMap.put(longitudeColumn, longitudeColumn);
        projectionMap.put(windGustColumn, windGustColumn);
        projectionMap.put(directionDegreesColumn, directionDegreesColumn);
        projectionMap.put(windMaxColumn, windMaxColumn);
        projectionMap.put(forwardSpeedColumn, forwardSpeedColumn);
        projectionMap.put(forecastHourColumn, forecastHourColumn);
        projectionMap.put(directionCardinalColumn, directionCardinalColumn);
        projectionMap.put(dataTypeColumn, dataTypeColumn);
        projectionMap.put(pressureMbColumn, pressureMbColumn);


        projectionMap.put(createdColumn, createdColumn);
        projectionMap.put(modifiedColumn, modifiedColumn);

    }

    /**
     * Statement text without its closing parenthesis; getCreateTableSql adds sqlClosing. DATATYPE
     * is declared SHORT, which SQLite treats with numeric affinity, and it is read back through
     * getShort.
     */
    protected static String createTableSqlPrefix = "CREATE TABLE" + " TRACKING_DISASTER_TBL"
            + " (_id INTEGER PRIMARY KEY"
            + "," + startTimeColumn + " LONG"
            + "," + receivedTimeColumn + " LONG"
            + "," + hthpIdColumn + " TEXT"
            + "," + linkedBedIdColumn + " TEXT"
            + "," + didColumn + " TEXT"
            + "," + linkColumn + " TEXT"
            + "," + headlineColumn + " TEXT"
            + "," + latitudeColumn + " DOUBLE"
            + "," + longitudeColumn + " DOUBLE"
            + "," + windGustColumn + " INTEGER"
            + "," + directionDegreesColumn + " INTEGER"
            + "," + windMaxColumn + " INTEGER"
            + "," + forwardSpeedColumn + " INTEGER"
            + "," + forecastHourColumn + " INTEGER"
            + "," + directionCardinalColumn + " TEXT"
            + "," + dataTypeColumn + " SHORT"
            + "," + pressureMbColumn + " INTEGER"
            + "," + createdColumn + " INTEGER"
            + "," + modifiedColumn + " INTEGER"
            ;

    /**
     * A shared separator string. The SQL text and lists in this class write their commas literally
     * instead of using it.
     */
    public static String columnSeparator = ",";
    public static String sqlClosing = ");";

    /**
     * The projection whose order the index constants follow. Any query whose cursor is passed to
     * fromCursor must use it unchanged.
     */
    protected static String[] columnNames = {
            _ID,
            startTimeColumn,
            receivedTimeColumn,
            hthpIdColumn,
            linkedBedIdColumn,
            didColumn,
            linkColumn,
            headlineColumn,
            latitudeColumn,
            longitudeColumn,
            windGustColumn,
            directionDegreesColumn,
            windMaxColumn,
            forwardSpeedColumn,
            forecastHourColumn,
            directionCardinalColumn,
            dataTypeColumn,
            pressureMbColumn,
            createdColumn,
            modifiedColumn,
            };

    public TrackingDisasterColumns() {
    }

    /**
     * Returns the static array itself, so changing its contents affects every caller.
     */
    public String[] getColumnNames() {
        return columnNames;
    }

    public HashMap<String, String> getProjectionMap() {
        return projectionMap;
    }

    /**
     * Builds the full statement on each call and logs it at debug level.
     */
    public String getCreateTableSql() {
        String ret = createTableSqlPrefix + sqlClosing;
        Logger.debug("getCreateDbTableString : " + ret);
        return ret;
    }

    // A subclass can override this to assign fields to the builder.
    protected DisasterInfo.Builder buildBuilder(Cursor cursor) {
        // Fills identity, timing, link, location and storm-detail fields by position, so the
        // cursor must sit on a row. created, modified and positions 20 and 21 are not read.
        DisasterInfo.Builder builder = new DisasterInfo.Builder();
        // LATITUDE and LONGITUDE become one LatLng2. DATATYPE is set last and read with getShort,
        // matching its SHORT declaration.
        builder.setId(cursor.getInt(idIndex))
                .setHTHPId(cursor.getString(hthpIdIndex))
                .setStartTime(cursor.getLong(startTimeIndex))
                .setReceivedTime(cursor.getLong(receivedTimeIndex))
                .setLinkedBEDId(cursor.getString(linkedBedIdIndex))
                .setDid(cursor.getString(didIndex))
                .setLink(cursor.getString(linkIndex))
                .setHeadline(cursor.getString(headlineIndex))
                .setLocation(new LatLng2(cursor.getDouble(latitudeIndex),
                        cursor.getDouble(longitudeIndex)))                // Now special tracking map details
                .setDetailWindGust(cursor.getInt(windGustIndex))
                .setDetailDirectionDegrees(cursor.getInt(directionDegreesIndex))
                .setDetailWindMax(cursor.getInt(windMaxIndex))
                .setDetailStormSpeed(cursor.getInt(forwardSpeedIndex))
                .setDetailForecastHour(cursor.getInt(forecastHourIndex))
                .setDetailDirectionCardinal(cursor.getString(directionCardinalIndex))
                .setDetailPressureMB(cursor.getInt(pressureMbIndex))
                .setDataType(cursor.getShort(dataTypeIndex))
                ;

            // Left unbuilt so an override can add fields before fromCursor calls build.
            return builder;
        }

    public DisasterInfo fromCursor(Cursor cursor) {
        return buildBuilder(cursor).build();
    }

    /**
     * Puts 16 values. bedId goes into LINKEDBEDID in place of any value from infoItem. RTIME,
     * created, modified and _id are not put, so _id comes from the INTEGER PRIMARY KEY on insert.
     * getLocation() must not return null, because both coordinates are read from it.
     */
    public ContentValues toContentValues(DisasterInfo infoItem, String bedId)
    {
        ContentValues values = new ContentValues();

        values.put(startTimeColumn, infoItem.getStartTime());
        values.put(linkedBedIdColumn, bedId);
        values.put(hthpIdColumn, infoItem.getHTHPId());
        values.put(didColumn, infoItem.getDid());
        values.put(linkColumn, infoItem.getLink());
        values.put(headlineColumn, infoItem.getHeadline());
        values.put(latitudeColumn, infoItem.getLocation().latitude);
        values.put(longitudeColumn, infoItem.getLocation().longitude);
        values.put(windGustColumn, infoItem.getDetailWindGust());
        values.put(directionDegreesColumn, infoItem.getDetailDirectionDegrees());
        values.put(windMaxColumn, infoItem.getDetailWindMax());
        values.put(forwardSpeedColumn, infoItem.getDetailStormSpeed());
        values.put(forecastHourColumn, infoItem.getDetailForecastHour());
        values.put(directionCardinalColumn, infoItem.getDetailDirectionCardinal());
        values.put(dataTypeColumn, infoItem.getDataType());
        values.put(pressureMbColumn, infoItem.getDetailPressureMB());

        return values;
    }
}
