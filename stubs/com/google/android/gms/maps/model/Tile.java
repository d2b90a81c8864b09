// Stand-in for Google Maps' Tile: a tile image's width (b), height (c) and encoded bytes (d).
package com.google.android.gms.maps.model;

public class Tile {
	private final int versionCode;
	public final int b;
	public final int c;
	public final byte[] d;

	public Tile(int versionCode, int width, int height, byte[] data) {
		this.versionCode = versionCode;
		b = width;
		c = height;
		d = data;
	}

	public Tile(int width, int height, byte[] data) {
		this(1, width, height, data);
	}

	public int a() {
		return versionCode;
	}
}
