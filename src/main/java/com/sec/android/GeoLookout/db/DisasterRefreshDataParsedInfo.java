/*
 * Top-level holder of a seq number and the message list; toString prints both, with each message
 * in the list expanded in full.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterRefreshDataParsedInfo {
    
    public DisasterRefreshDataParsedInfo() {}
    
    public int seq;
    public List<DisasterRefreshDataParsedInfo$Messages> msgs;

    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("\n seq : " + seq);
        sb.append("\n msgs : " + msgs);
        return sb.toString();
    }
}
