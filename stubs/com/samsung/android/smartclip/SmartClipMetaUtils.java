// Stand-in for the device maker's smart clip service: this host has no smart clip (pen capture), so
// tags and listeners go nowhere and a default extraction handles nothing (0).
package com.samsung.android.smartclip;

import android.view.View;

import com.samsung.android.sdk.look.smartclip.SlookSmartClipCroppedArea;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipDataElement;
import com.samsung.android.sdk.look.smartclip.SlookSmartClipMetaTag;

public class SmartClipMetaUtils {
	public static void addMetaTag(View view, SlookSmartClipMetaTag metaTag) {
	}

	public static void removeMetaTag(View view, String tagName) {
	}

	public static void clearAllMetaTag(View view) {
	}

	public static void setDataExtractionListener(View view, SmartClipDataExtractionListener listener) {
	}

	public static int extractDefaultSmartClipData(View view, SlookSmartClipDataElement element, SlookSmartClipCroppedArea area) {
		return 0;
	}
}
