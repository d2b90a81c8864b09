/*
 * One lon/lat point of a Details polygon; toString uses two-tab indents so that it nests under
 * Details output.
 */
package com.sec.android.GeoLookout.db;

public class DisasterRefreshDataParsedInfo$Messages$PolyGon {
    public double lon;
    public double lat;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t lon : " + lon);
        sb.append("\n\t\t lat : " + lat);

        return sb.toString();
    }
}
