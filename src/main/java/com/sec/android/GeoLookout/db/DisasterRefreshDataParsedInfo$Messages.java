/*
 * Holds one message: start, end and rtime times, identifiers, status, significance, a nested
 * details and location object, and a list of per-message text entries. toString prints the fields
 * one per line, with nested objects expanding through their own toString; rtime is the only field
 * it leaves out.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterRefreshDataParsedInfo$Messages {
    public long startTime;
    public String headline;
    public String did;
    public int significance;
    public String status;
    public DisasterRefreshDataParsedInfo$Messages$Details details;
    public DisasterRefreshDataParsedInfo$Messages$Location location;
    public long endTime;
    public long rtime;
    public String type;
    public boolean polling;
    public String city;
    public String country;
    public String dv;
    public String id;
    public int uid;

    /**
     * The list prints as bracketed, comma-separated Message.toString results; a null list prints
     * as null.
     */
    public List<DisasterRefreshDataParsedInfo$Messages$Message> messages;

    @Override
    public String toString() {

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
