package unnamed;

import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * <p>Class to store given data for Cocktail update.</p>
 *
 * @see CocktailUpdateBuilder
 * @see CocktailManager#updateCocktail(int cocktailId, CocktailUpdate update)
 */
public class CocktailUpdate {
  /**
   * These are package-private so CocktailManager reads them directly; the constructor always
   * replaces the initial values.
   */
  int layoutType = CocktailManager.TYPE_PRIMARY;
  int updateType = CocktailManager.MODE_SINGLE;
  RemoteViews remoteViews;
  Bundle extras;
  
  CocktailUpdate(int layoutType, int updateType, int flags, 
      RemoteViews remoteViews, RemoteViews extraViews, Bundle extras)
  {
    super();
    this.layoutType = layoutType;
    this.updateType = updateType;
    this.remoteViews = remoteViews;
    this.extras = extras;
  }
}
