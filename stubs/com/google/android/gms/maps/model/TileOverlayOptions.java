// Stand-in for Google Maps' TileOverlayOptions: holds the tile provider binder, visibility and z-index of a tile overlay; a(options) gives the provider as its remote side.
package com.google.android.gms.maps.model;

import android.os.IBinder;

public class TileOverlayOptions {
	private final int versionCode;
	private final IBinder tileProvider;
	private final boolean visible;
	private final float zIndex;

	public TileOverlayOptions(int versionCode, IBinder tileProvider, boolean visible, float zIndex) {
		this.versionCode = versionCode;
		this.tileProvider = tileProvider;
		this.visible = visible;
		this.zIndex = zIndex;
	}

	public int a() {
		return versionCode;
	}

	public static unnamed.TileProviderRemote a(TileOverlayOptions options) {
		return (unnamed.TileProviderRemote) options.tileProvider;
	}

	public IBinder b() {
		return tileProvider;
	}

	public float d() {
		return zIndex;
	}

	public boolean e() {
		return visible;
	}
}
