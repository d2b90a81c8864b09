// Stand-in for the device maker's cocktail bar (edge panel) service: it keeps the last views and
// extras sent for each cocktail id so the edge panel's output can be read, and answers the installed
// cocktail ids that a run sets in cocktailIds.
package com.samsung.android.cocktailbar;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.Map;

public class CocktailBarManager {
	private static final CocktailBarManager INSTANCE = new CocktailBarManager();

	public final Map<Integer, RemoteViews> views = new HashMap<Integer, RemoteViews>();
	public final Map<Integer, Bundle> extras = new HashMap<Integer, Bundle>();
	public int[] cocktailIds = new int[0];

	public interface ICocktailCallback {
	}

	public static CocktailBarManager getInstance(Context context) {
		return INSTANCE;
	}

	public void updateCocktail(int cocktailId, int layoutType, int updateType, RemoteViews remoteViews, Bundle extras) {
		views.put(cocktailId, remoteViews);
		this.extras.put(cocktailId, extras);
	}

	public void partiallyUpdateCocktail(int cocktailId, RemoteViews remoteViews) {
		views.put(cocktailId, remoteViews);
	}

	public void showCocktail(int cocktailId) {
	}

	public void closeCocktail(int cocktailId, int panelPositionFlag) {
	}

	public void notifyCocktailViewDataChanged(int cocktailId, int viewId) {
	}

	public int[] getCocktailIds(ComponentName provider) {
		return cocktailIds;
	}

	public void registerCocktailCallback(String cocktail, ICocktailCallback callback) {
	}

	public void unregisterCocktailCallback(String cocktail) {
	}

	public boolean updateCocktailItem(Bundle request) {
		return true;
	}

	public boolean removeCocktailItem(Bundle request) {
		return true;
	}

	public boolean isAllowed(String cocktail) {
		return true;
	}
}
