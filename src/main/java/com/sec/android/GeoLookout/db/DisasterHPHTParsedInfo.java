/*
 * Holds a seq number and a list of hp/ht messages; toString prints each message's text inline.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterHPHTParsedInfo
{
    public int seq;
    public List<DisasterHPHTParsedInfo$Message> msgs;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n seq : " + seq);
        sb.append("\n msgs : " + msgs);
        return sb.toString();
    }
}
