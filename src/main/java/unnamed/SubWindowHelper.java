package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Helper for setting the content of an activity's sub window.
 */
public final class SubWindowHelper {
  /**
   * One gate is shared by every static method here.
   */
  private static FeatureGate guard = new FeatureGate();
  
 /**
  *  Sets the sub window content from a layout resource.
  *
  *  @param activity a context that subWindow owns
  *  @param resourceId the resource ID to be inflated
  *  @throws IllegalArgumentException if activity is null.
  */
  public static void setSubContentResource(Activity activity, int resourceId)
  {
    // The null check sits inside the gate, so with the feature off a null activity is accepted
    // silently and getSubWindow returns null.
    if(guard.isEnabled(6))
    {
      if(null == activity)
      {
        throw new IllegalArgumentException("activity is null.");
      }
      // Plain Android has no sub window (the device maker's Activity.setSubContentView): nothing to set.
    }
  }
  
 /**
  * Sets the sub window content to an explicit view.
  *
  * @param activity a context that subWindow owns
  * @param view content view of subWindow
  * @throws IllegalArgumentException if activity is null.
  */
  public static void setSubContentView(Activity activity, View view)
  {
    if(guard.isEnabled(6))
    {
      if(null == activity)
      {
        throw new IllegalArgumentException("activity is null.");
      }
      // Plain Android has no sub window (the device maker's Activity.setSubContentView): nothing to set.
    }
  }
  
 /**
  * Retrieve the sub window for the activity.
  *
  * @param activity a context that subWindow owns
  * @return the sub window for the activity, or null if the feature is not available.
  * @throws IllegalArgumentException if activity is null.
  */
  public static Window getSubWindow(Activity activity)
  {
    if(guard.isEnabled(6))
    {
      if(null == activity)
      {
        throw new IllegalArgumentException("activity is null.");
      }
      return null; // plain Android has no sub window (the device maker's Activity.getSubWindow)
    }
    return null;
  }
}
