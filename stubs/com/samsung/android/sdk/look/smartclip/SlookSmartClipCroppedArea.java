// Stand-in for the device maker's smart clip SDK (SlookSmartClipCroppedArea): the area a smart clip cuts out.
package com.samsung.android.sdk.look.smartclip;

public class SlookSmartClipCroppedArea {
}
