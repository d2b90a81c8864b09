/*
 * Holds one message's detail record: identifying and code strings, a list of polygon points, four
 * MoreDetail slots from h24 to h96, and a further block of location, magnitude and level fields.
 * toString lists every field on its own tab-indented line, starting with actionCode rather than
 * following declaration order; null fields print as null.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterRefreshDataParsedInfo$Messages$Details {
    public String eventTrackingNum;
    public String pil;
    public String phenom;
    public String speed;
    public int direction;
    public String link;
    public String significanceCode;
    public String source;
    /**
     * Each element prints through PolyGon.toString, whose two-tab indent nests it under this
     * object's lines.
     */
    public List<DisasterRefreshDataParsedInfo$Messages$PolyGon> polygon;

    public String actionCode;
    /**
     * MoreDetail defines no toString, so these four slots print as the default class name and
     * hash, not their contents.
     */
    public DisasterRefreshDataParsedInfo$Messages$Details$MoreDetail h24;
    public DisasterRefreshDataParsedInfo$Messages$Details$MoreDetail h48;
    public DisasterRefreshDataParsedInfo$Messages$Details$MoreDetail h72;
    public DisasterRefreshDataParsedInfo$Messages$Details$MoreDetail h96;

    public String eq_type;
    public String province;
    public String city;
    public String stationName;
    /**
     * A double, so when unset it prints as 0.0, which cannot be told apart from a real zero.
     */
    public double magnitude;
    public String depth;
    public String level;
    public String zone_country;
    public String zone_city;

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("\n\t actionCode : " + actionCode);
        sb.append("\n\t polygon : " + polygon);
        sb.append("\n\t eventTrackingNum : " + eventTrackingNum);
        sb.append("\n\t pil : " + pil);
        sb.append("\n\t phenom : " + phenom);
        sb.append("\n\t speed : " + speed);
        sb.append("\n\t direction : " + direction);
        sb.append("\n\t link : " + link);
        sb.append("\n\t significanceCode : " + significanceCode);
        sb.append("\n\t source : " + source);
        sb.append("\n\t h24 : " + h24);
        sb.append("\n\t h48 : " + h48);
        sb.append("\n\t h72 : " + h72);
        sb.append("\n\t h96 : " + h96);

        sb.append("\n\t eq_type : " + eq_type);
        sb.append("\n\t province : " + province);
        sb.append("\n\t city : " + city);
        sb.append("\n\t stationName : " + stationName);
        sb.append("\n\t magnitude : " + magnitude);
        sb.append("\n\t depth : " + depth);
        sb.append("\n\t level : " + level);
        sb.append("\n\t zone_country : " + zone_country);
        sb.append("\n\t zone_city : " + zone_city);

        return sb.toString();
    }
}
