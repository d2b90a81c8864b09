// Stand-in for the device maker's CSC feature table: each feature tag answers from the Java system
// property of the same name, which a run can set; empty / false by default.
package com.sec.android.app;

public class CscFeature {
	private static final CscFeature INSTANCE = new CscFeature();

	public static CscFeature getInstance() {
		return INSTANCE;
	}

	public String getString(String tag) {
		return System.getProperty(tag, "");
	}

	public boolean getEnableStatus(String tag) {
		return Boolean.getBoolean(tag);
	}
}
