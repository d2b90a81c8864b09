// Stand-in for the device maker's smart clip SDK (SlookSmartClipMetaTag): a smart clip meta tag attached to a view.
package com.samsung.android.sdk.look.smartclip;

public class SlookSmartClipMetaTag {
}
