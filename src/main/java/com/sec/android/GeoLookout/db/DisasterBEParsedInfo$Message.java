/*
 * Headline text for one language, with its city and country. The fields are package-private, and
 * toString prints all four on tab-indented lines.
 */
package com.sec.android.GeoLookout.db;

public class DisasterBEParsedInfo$Message
{
    String language;
    String headline;
    String city;
    String country;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t language : " + language);
        sb.append("\n\t headline : " + headline);
        sb.append("\n\t country : " + country);
        sb.append("\n\t city : " + city);
        return sb.toString();
    }
}
