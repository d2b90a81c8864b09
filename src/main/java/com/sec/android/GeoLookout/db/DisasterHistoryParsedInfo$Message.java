/*
 * One past event in a history reply. It holds ids, type and status, a position with a location id
 * and type, and the three long times rtime, stime and etime. It also holds headline, city,
 * country, uid, significance and a detail block. toString prints every field, with stime and etime
 * labelled sTime and eTime.
 */
package com.sec.android.GeoLookout.db;

public class DisasterHistoryParsedInfo$Message
{
    public String id;
    public String did;
    public String type;
    public String status;
    public double lat;
    public double lon;
    public String locid;
    public String loctype;
    public long rtime;
    public long stime;
    public long etime;
    public String headline;
    public String city;
    public String country;
    public int uid;
    public int significance;
    public DisasterHistoryParsedInfo$Message$Detail details;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t id : " + id);
        sb.append("\n\t did : " + did);
        sb.append("\n\t type : " + type);
        sb.append("\n\t status : " + status);
        sb.append("\n\t lat : " + lat);
        sb.append("\n\t lon : " + lon);
        sb.append("\n\t locid : " + locid);
        sb.append("\n\t loctype : " + loctype);
        sb.append("\n\t rtime : " + rtime);
        sb.append("\n\t sTime : " + stime);
        sb.append("\n\t eTime : " + etime);
        sb.append("\n\t headline : " + headline);
        sb.append("\n\t city : " + city);
        sb.append("\n\t country : " + country);
        sb.append("\n\t uid : " + uid);
        sb.append("\n\t significance : " + significance);
        sb.append("\n\t details : " + details);
        return sb.toString();
    }
}
