/*
 * Gson target holding an alert-types string that parseAlertTypes reads and toString returns
 * unchanged.
 */
package com.sec.android.GeoLookout.db;

public class DisasterParser$DisasterTypeParsedInfo {
	public String types;
	final DisasterParser parser;
	
	public DisasterParser$DisasterTypeParsedInfo(DisasterParser disasterparser) {
		parser = disasterparser;
	}
	
	@Override
	public String toString() {
		return types;
	}
}
