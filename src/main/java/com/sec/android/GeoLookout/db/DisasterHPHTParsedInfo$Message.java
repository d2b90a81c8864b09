/*
 * One message grouping an hp list and an ht list with its did, headline, type and name. toString
 * prints both lists through their entries' own text, so the whole tree appears in one string.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterHPHTParsedInfo$Message
{
    public List<DisasterHPHTParsedInfo$Message$HP> hp;
    public String did;
    public List<DisasterHPHTParsedInfo$Message$HT> ht;
    public String headline;
    public String type;
    public String name;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n hp : " + hp);
        sb.append("\n\t did : " + did);
        sb.append("\n ht : " + ht);
        sb.append("\n type : " + type);
        sb.append("\n headline : " + headline);
        sb.append("\n name : " + name);
        return sb.toString();
    }
}
