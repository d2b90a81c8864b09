// Stand-in for the device maker's bezel (rotating rim) event.
package com.samsung.android.bezelinteraction;

public class BezelEvent {
}
