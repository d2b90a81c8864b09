/*
 * Wraps a list of locations; toString returns the list's own string form, so it throws if locs is
 * null.
 */
package com.sec.android.GeoLookout.db;

import java.util.List;

public class DisasterQLParsedInfo {

    public List<DisasterQLParsedInfo$Location> locs;

    @Override
    public String toString() {
        return locs.toString();
    }
}
