// Stand-in for the device maker's bezel callback interface and its Stub base (BezelCallback extends it).
package com.samsung.android.bezelinteraction;

public interface IBezelCallback {
	void sendEvent(BezelEvent event);

	abstract class Stub implements IBezelCallback {
	}
}
