// Stand-in for the device maker's edge panel decoration: keeps the last decoration set; the desired
// size is what a run sets (-1 = unknown).
package com.samsung.android.cocktailbar;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;

public class CocktailBarDecorManager {
	private static final CocktailBarDecorManager INSTANCE = new CocktailBarDecorManager();

	public Object decoration;
	public int desiredWidth = -1;
	public int desiredHeight = -1;

	public static CocktailBarDecorManager getInstance(Context context) {
		return INSTANCE;
	}

	public void setBitmap(Bitmap bitmap) {
		decoration = bitmap;
	}

	public void setResource(int resourceId) {
		decoration = resourceId;
	}

	public void setStream(InputStream inputStream) {
		decoration = inputStream;
	}

	public int getDesiredWidth() {
		return desiredWidth;
	}

	public int getDesiredHeight() {
		return desiredHeight;
	}
}
