package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * CocktailDecorManager sets the decoration of the cocktail panel through
 * {@link com.samsung.android.cocktailbar.CocktailBarDecorManager}.
 */
public final class CocktailDecorManager {
  private static final String TAG = "SlookCocktailDecorManager";
  /**
   * Both keys and values are weak, so an entry disappears once its Context is collected, and an
   * unreferenced manager is rebuilt on the next getInstance call.
   */
  private static WeakHashMap<Context, WeakReference<CocktailDecorManager>> INSTANCES = new WeakHashMap<Context, WeakReference<CocktailDecorManager>>();
  private com.samsung.android.cocktailbar.CocktailBarDecorManager decorManager;
  private android.content.Context context;

  
  /**
   * With gate 6 off, context and decorManager stay null, and each public method re-checks the same
   * gate before using them.
   */
  private CocktailDecorManager(Context context)
  {
    if(guard.isEnabled(6))
    {
      this.context = context;
      decorManager = com.samsung.android.cocktailbar.CocktailBarDecorManager.getInstance(this.context);
    }
	}
  
 /**
  *  Return a CocktailDecorManager instance, one per context.
  *
  * @param context  application context.
  * @return CocktailDecorManager object.
  */
  public static CocktailDecorManager getInstance(Context context) 
  {
    // Lookup and insert share one lock so that two threads with the same context get the same
    // instance.
    synchronized (INSTANCES) 
    {
      WeakReference<CocktailDecorManager> ref = INSTANCES.get(context);
      CocktailDecorManager instance = (ref != null) ? ref.get() : null;

      if (null == instance) 
      {
        instance = new CocktailDecorManager(context);
        INSTANCES.put(context, new WeakReference<CocktailDecorManager>(instance));
      }
      return instance;
    }
  }
  
  /**
   * This is declared below the constructor but set before the constructor body runs, as all field
   * initializers are, so the constructor can use it.
   */
  private FeatureGate guard = new FeatureGate();
  
 /**
  * Set cocktail decoration.
  *
  * @param bitmap An image to be decorated.
  */
  public void setBitmap(Bitmap bitmap)
  {
    if(guard.isEnabled(6)){
      decorManager.setBitmap(bitmap);
    }
  }
  
 /**
  * Set cocktail decoration.
  *
  * @param resourceId  The resource id of the image to be decorated.
  */
  public void setResourceId(int resourceId)
  {
    if(guard.isEnabled(6)){
      decorManager.setResource(resourceId);
    }
  }
  
 /**
  * Set cocktail decoration from input stream.
  *
  * @param inputStream Input Stream of image to be decorated.
  */
  public void setStream(InputStream inputStream) 
  {
    if(guard.isEnabled(6)){
      decorManager.setStream(inputStream);
    }
  }
  
 /**
  * Query the desired width of cocktail panel.
  *
  * @return The width of cocktail panel. <code>-1</code> if the feature is not available.
  */
  public int getDesiredWidth() 
  {   
    return guard.isEnabled(6) ? decorManager.getDesiredWidth() : -1;
  }
  
 /**
  * Query the desired height of cocktail panel.
  * 
  * @return The height of cocktail panel. <code>-1</code> if the feature is not available.
  */
  public int getDesiredHeight() 
  {
    return guard.isEnabled(6) ? decorManager.getDesiredHeight() : -1;
  }
}
