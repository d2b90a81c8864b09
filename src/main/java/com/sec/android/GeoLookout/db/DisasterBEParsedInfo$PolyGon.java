/*
 * One longitude/latitude vertex of an event polygon, printed on double-tab lines so it nests under
 * its parent.
 */
package com.sec.android.GeoLookout.db;

public class DisasterBEParsedInfo$PolyGon
{
    public double lon;
    public double lat;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t lon : " + lon);
        sb.append("\n\t\t lat : " + lat);
        return sb.toString();
    }
}
