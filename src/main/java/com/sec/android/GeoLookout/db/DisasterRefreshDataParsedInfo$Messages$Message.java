/*
 * Holds language, headline, country and city strings with package-private access; toString prints
 * all four, one per tab-indented line, with null ones shown as null.
 */
package com.sec.android.GeoLookout.db;

public class DisasterRefreshDataParsedInfo$Messages$Message {
    String language;
    String headline;
    String country;
    String city;

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("\n\t language : " + language);
        sb.append("\n\t headline : " + headline);
        sb.append("\n\t country : " + country);
        sb.append("\n\t city : " + city);

        return sb.toString();
    }
}
