/*
 * Top-level event record: identifiers, type, status, significance, start and end times, place, a
 * polling flag, and nested details, location and per-language messages. Its toString lists every
 * field except rtime on newline-led lines. It delegates to the nested objects, so their
 * tab-indented lines appear beneath.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterBEParsedInfo
{
    public long startTime;
    public long rtime;
    public String headline;
    public String did;
    public int significance;
    public String status;
    public DisasterBEParsedInfo$Details details;
    public DisasterBEParsedInfo$Location location;
    public long endTime;
    public String type;
    public boolean polling;
    public String city;
    public String country;
    public String dv;
    public String id;
    public int uid;
    public List<DisasterBEParsedInfo$Message> messages;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n startTime : " + startTime);
        sb.append("\n headline : " + headline);
        sb.append("\n did : " + did);
        sb.append("\n significance : " + significance);
        sb.append("\n status : " + status);
        sb.append("\n details : " + details);
        sb.append("\n location : " + location);
        sb.append("\n endTime : " + endTime);
        sb.append("\n type : " + type);
        sb.append("\n polling : " + polling);
        sb.append("\n city : " + city);
        sb.append("\n country : " + country);
        sb.append("\n dv : " + dv);
        sb.append("\n id : " + id);
        sb.append("\n uid : " + uid);
        sb.append("\n messages : " + messages);
        return sb.toString();
    }
}
