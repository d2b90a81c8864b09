/*
 * Location of an event record: an id, a type string and a latitude/longitude pair, printed one
 * field per tab-indented line.
 */
package com.sec.android.GeoLookout.db;

public class DisasterBEParsedInfo$Location
{
    public String id;
    public double lon;
    public String type;
    public double lat;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t id : " + id);
        sb.append("\n\t lon : " + lon);
        sb.append("\n\t type : " + type);
        sb.append("\n\t lat : " + lat);
        return sb.toString();
    }
}
