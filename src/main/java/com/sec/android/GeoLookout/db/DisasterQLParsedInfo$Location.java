/*
 * Holds an id and a type string; toString puts each on its own line, indented by two tabs.
 */
package com.sec.android.GeoLookout.db;

public class DisasterQLParsedInfo$Location {

    public String id;
    public String type;

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t id : " + id);
        sb.append("\n\t\t type : " + type);

        return sb.toString();
    }
}
