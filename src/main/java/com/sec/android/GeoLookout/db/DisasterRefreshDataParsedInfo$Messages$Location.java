/*
 * Holds an id, a type and a position as lat and lon doubles; toString prints them one per
 * tab-indented line, with lon before type and lat.
 */
package com.sec.android.GeoLookout.db;

public class DisasterRefreshDataParsedInfo$Messages$Location {
    public String id;
    public double lat;
    public double lon;
    public String type;

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("\n\t id : " + id);
        sb.append("\n\t lon : " + lon);
        sb.append("\n\t type : " + type);
        sb.append("\n\t lat : " + lat);

        return sb.toString();
    }
}
