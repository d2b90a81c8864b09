package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.samsung.android.cocktailbar.CocktailBarManager;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A class provides methods updating and callback events of Cocktail to user.
 * 
 * @see CocktailListener
 * @see CocktailBarManager
 */
public final class CocktailManager {
  /**
   * Primary panel layout type.
   * @see CocktailManager#updateCocktail(int cocktailId, CocktailUpdate update)
   */
  public static final int TYPE_PRIMARY = 1;
  /**
   * Secondary panel layout type.
   * @see CocktailManager#updateCocktail(int cocktailId, CocktailUpdate update)
   */
  public static final int TYPE_SECONDARY = 2;
  
  public static final int FLAG_1 = 1;
  public static final int FLAG_2 = 2;
  public static final int FLAG_4 = 4;
  public static final int FLAG_8 = 8;
  
  /**
   * Default update type.
   * @see CocktailManager#updateCocktail(int cocktailId, CocktailUpdate update)
   */
  public static final int MODE_SINGLE = 1;
   
  /**
   * 159 is 128 + 16 + 15, so it sets FLAG_1 through FLAG_8 (sum 15) plus bits 16 and 128.
   */
  public static final int FLAGS_ALL = 159;
   
  /**
   * The ACTION_* values are 65536 plus an offset of 0 to 6, so they never overlap the small
   * TYPE_*, MODE_* or FLAG_* values.
   */
  public static final int ACTION_INIT  = 65536;
  
  public static final int ACTION_UPDATE = 65537;
  
  public static final int ACTION_ITEM_UPDATE = 65538;
  
  public static final int ACTION_ITEM_REMOVE = 65539;

  public static final int ACTION_CLOSE = 65540;
  
  public static final int ACTION_NOTIFY = 65541;
  
  public static final int ACTION_SHOW = 65542;
  
  private static final String TAG = "SlookCocktailManager";
  
  /**
   * Keys and values are weak, so managers for collected contexts drop out and a fresh one is built
   * on the next lookup.
   */
  static WeakHashMap<Context, WeakReference<CocktailManager>> INSTANCES = new WeakHashMap<Context, WeakReference<CocktailManager>>();
  private CocktailBarManager cocktailManager;
  /**
   * This is non-null while a callback is registered, and only one is allowed per manager;
   * unregisterCallback and CocktailCallbackAdapter.detach clear it.
   */
  CocktailCallbackAdapter callback;
  
  /**
   * With gate 6 off, cocktailManager stays null, and every method checks the gate before using it.
   */
  private CocktailManager(Context context){
    if(guard.isEnabled(6))
    {
      cocktailManager = CocktailBarManager.getInstance(context);
    }
  }
  
  
 /**
  * Returns an instance of CocktailManager. If an instance is not existed, creates a new one for them.
  *
  * @param context  the Context to be used
  * @return The instance of CocktailManager
  * @throws IllegalArgumentException if the context or its base context is null.
  */
  public static CocktailManager getInstance(Context context) {
    synchronized(INSTANCES) {
      
      // Validation runs before the lookup, so a rejected context never gets a map entry.
      if (null == context) {
        throw new IllegalArgumentException("context is null.");
      }
    
      // A wrapper without a base context is rejected up front, because ContextWrapper forwards its
      // calls to that base.
      if (context instanceof ContextWrapper && ((ContextWrapper)context).getBaseContext() == null) {
        throw new IllegalArgumentException("Base context is null.");
      }

      WeakReference<CocktailManager> ref = INSTANCES.get(context);
      CocktailManager instance = (ref != null) ? ref.get() : null;

      if (null == instance) {
        instance = new CocktailManager(context);
        INSTANCES.put(context, new WeakReference<CocktailManager>(instance));
      }
      return instance;
    }
  }
  
  /**
   * This is set before the constructor body runs, like every field initializer, so the
   * constructor's gate check can use it.
   */
  private FeatureGate guard = new FeatureGate();
    
  /**
   * Updates a Cocktail with new views.
   *
   * @param cocktailId ID of Cocktail.
   * @param update update data which is an instance of CocktailUpdate built by CocktailUpdateBuilder.
   * @see CocktailUpdate
   * @see CocktailUpdateBuilder
   */
  public void updateCocktail(int cocktailId, CocktailUpdate update)
  {
    // A null update is ignored without an exception.
    if(guard.isEnabled(6) 
        && (update != null))
    {
      cocktailManager.updateCocktail(cocktailId, update.layoutType, update.updateType, 
          update.remoteViews, update.extras);
    }
  }

  /**
   * Partially updates a Cocktail with the given RemoteViews.
   *
   * @param cocktailId ID of Cocktail.
   * @param remoteViews  A {@link android.widget.RemoteViews} object describing the views to display.
   */
  public void partiallyUpdateCocktail(int cocktailId, RemoteViews remoteViews)
  {
    if(guard.isEnabled(6) && (null != remoteViews))
    {
      cocktailManager.partiallyUpdateCocktail(cocktailId, remoteViews);
    }
  }
  
 /**
  * Shows the cocktail of the provider.
  *
  * @param cocktailId The ID associated with the cocktail.
  */
  public void showCocktail(int cocktailId)
  {
    if(guard.isEnabled(6)){
      cocktailManager.showCocktail(cocktailId);
    }
  }
  
  /**
   * Closes the cocktail of the provider.
   *
   * @param cocktailId The ID associated with the cocktail.
   * @param panelPositionFlag The flag for a panel position. 
   */
  public void closeCocktail(int cocktailId, int panelPositionFlag)
  {
    if(guard.isEnabled(6)){
      cocktailManager.closeCocktail(cocktailId, panelPositionFlag);
    }
  }
 
 /**
  * Notifies that the data of a view of the cocktail has changed.
  *
  *  @param cocktailId The cocktail ID associated with the cocktail.
  *  @param viewId The view whose adapter is to be updated.
  */
  public void notifyViewDataChanged(int cocktailId, int viewId)
  {
    if(guard.isEnabled(6)){
      cocktailManager.notifyCocktailViewDataChanged(cocktailId, viewId);
    }
  }
  
 /**
  * Gets the IDs of the installed cocktails of the provider.
  *
  * @param cocktail ComponentName The specific component name to determine a provider of cocktail.
  * @return ID list of installed a provider, empty if the feature is not available.
  */
  public int[] getCocktailIds(ComponentName cocktail)
  {    
    // Returns a new empty array, not null, when the gate is off.
    return guard.isEnabled(6) ?
        cocktailManager.getCocktailIds(cocktail) : new int[0];
  }
  
 /**
  * Registers a callback to the cocktail service.
  *
  * @param cocktail the name of the cocktail.
  * @param listener listener to receive callbacks
  * @return True if it's successful to be registered.
  */
  public boolean registerCallback(String cocktail, CocktailListener listener)
  {
    // A second call returns false and keeps the first listener, even for a different cocktail
    // name.
    if(guard.isEnabled(6) && callback == null)
    {
      callback = new CocktailCallbackAdapter(this, listener);
      cocktailManager.registerCocktailCallback(cocktail, callback);
      return true;
    }
    return false;
  }
  
 /**
  * Unregisters the callback from the cocktail service.
  *
  * @param cocktail the name of the cocktail.
  * @return True if the callback is unregistered.
  */
  public boolean unregisterCallback(String cocktail)
  {
    if(guard.isEnabled(6) && callback != null)
    {
      // The service is unregistered first, and then detach clears callback and calls
      // onCocktailRemoved on the listener.
      cocktailManager.unregisterCocktailCallback(cocktail);      
      callback.detach();
      callback = null;
      return true;
    }
    return false;
  }
  
 /** 
  * Sends an update action of a cocktail item to the cocktail service.
  *
  * @param reqBundle An update action of cocktail item.
  * @return True if the update item request is successful.
  */
  public boolean updateCocktailItem(Bundle reqBundle)
  {
    // Item updates and removals need a registered callback; without one they return false and
    // never reach the service.
    return guard.isEnabled(6) && callback != null ? cocktailManager.updateCocktailItem(reqBundle) : false;
  }
  
  /** 
   * Sends a remove action of a cocktail item to the cocktail service.
   *
   * @param reqBundle A remove action of cocktail item.
   * @return True if the remove item request is successful.
   */
  public boolean removeCocktailItem(Bundle reqBundle)
  {
    return guard.isEnabled(6) && callback != null ? cocktailManager.removeCocktailItem(reqBundle) : false;
  }
  
  /**
   * Checks if the given cocktail is allowed to access the cocktail bar.
   * @param cocktail the name of the cocktail.
   * @return true if the cocktail is allowed.
   */
  public boolean isAllowed(String cocktail)
  {
    return guard.isEnabled(6) ? cocktailManager.isAllowed(cocktail) : false;
  }
}
