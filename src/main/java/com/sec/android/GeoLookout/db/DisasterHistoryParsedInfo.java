/*
 * Holds a seq number and a list of history messages; toString includes each message's full text.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterHistoryParsedInfo
{
    public int seq;
    public List<DisasterHistoryParsedInfo$Message> msgs;

    @Override public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n seq : " + seq);
        sb.append("\n msgs : " + msgs);
        return sb.toString();
    }
}
