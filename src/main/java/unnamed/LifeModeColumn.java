/*
 * Column names for the LifeMode table; each constant's name is used as the SQL column name through
 * toString().
 */
package unnamed;

public enum LifeModeColumn {
    LOCATION_ID, VALUE, LEVEL, LOCATION_LAT, LOCATION_LNG, TYPE, STARTTIME, CITY;
}
