// Stand-in for the device maker's edge panel provider (a BroadcastReceiver): on the cocktail update
// broadcast it calls onUpdate with this provider's cocktail ids.
package com.samsung.android.sdk.look.cocktailbar;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.CocktailManager;

public class SlookCocktailProvider extends BroadcastReceiver {
	public static final String ACTION_COCKTAIL_UPDATE = "com.samsung.android.cocktail.action.COCKTAIL_UPDATE";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_COCKTAIL_UPDATE.equals(intent.getAction())) {
			CocktailManager manager = CocktailManager.getInstance(context);
			onUpdate(context, manager, manager.getCocktailIds(new ComponentName(context, getClass())));
		}
	}

	public void onUpdate(Context context, CocktailManager cocktailManager, int[] cocktailIds) {
	}
}
