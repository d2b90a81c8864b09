/*
 * One entry of an ht list: id, type, position, an rtime long and its detail object. In toString,
 * the detail's double-tab lines print beneath this entry's tab lines.
 */
package com.sec.android.GeoLookout.db;

public class DisasterHPHTParsedInfo$Message$HT
{
    public String id;
    public String type;
    public double lat;
    public double lon;
    public long rtime;
    public DisasterHPHTParsedInfo$Message$HT$Detail details;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t id : " + id);
        sb.append("\n\t type : " + type);
        sb.append("\n\t lat : " + lat);
        sb.append("\n\t lon : " + lon);
        sb.append("\n\t rtime : " + rtime);
        sb.append("\n\t details : " + details);
        return sb.toString();
    }
}
