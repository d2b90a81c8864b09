// Stand-in for the device maker's smart clip SDK (SlookSmartClipDataElement): the element that collects a view's smart clip data.
package com.samsung.android.sdk.look.smartclip;

public class SlookSmartClipDataElement {
}
