/*
 * Detail block of a history message: magnitude, depth, level, speed, link, zone country and zone
 * city. Its polygon reuses the BE polygon point type, so vertices print the same way. toString
 * prints all eight fields.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterHistoryParsedInfo$Message$Detail
{
    public double magnitude;
    public List<DisasterBEParsedInfo$PolyGon> polygon;
    public String speed;
    public String link;
    public String depth;
    public String level;
    public String zone_country;
    public String zone_city;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t magnitude : " + magnitude);
        sb.append("\n\t polygon : " + polygon);
        sb.append("\n\t speed : " + speed);
        sb.append("\n\t\t link : " + link);
        sb.append("\n\t depth : " + depth);
        sb.append("\n\t level : " + level);
        sb.append("\n\t zone_country : " + zone_country);
        sb.append("\n\t zone_city : " + zone_city);
        return sb.toString();
    }
}
