// Stand-in for the device maker's loadable edge panel base: the panel builds its own views, the base
// only receives the panel's data and orientation.
package com.samsung.android.cocktailbar;

import android.content.Context;
import android.os.Bundle;

public abstract class AbsCocktailLoadablePanel {
	public AbsCocktailLoadablePanel(Context context) {
	}

	public void setData(Bundle data) {
	}

	public void onOrientationChanged(int orientation) {
	}
}
