package unnamed;

import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * Builder class for CocktailUpdate
 */
public final class CocktailUpdateBuilder 
{
  /**
   * Each constructor sets either remoteViews or extras, and the other stays null in the built
   * update.
   */
  private RemoteViews remoteViews, extraViews;
  private Bundle extras;
  private int flags = 0;
  private int layoutType = CocktailManager.TYPE_PRIMARY;
  private int updateType = CocktailManager.MODE_SINGLE;
  
 /**
  * Constructor for a bundle data for update.
  *  
  * @param extras bundle data used for the update.
  */
  public CocktailUpdateBuilder(Bundle extras)
  {
    super();
    this.extras = extras;
  }
  
 /**
  * Constructor for RemoteViews data for update.
  *  
  * @param remoteViews remote view used to update the remote view.
  */
  public CocktailUpdateBuilder(RemoteViews remoteViews)
  {
    super();
    this.remoteViews = remoteViews;
  }
  
 /**
  * Sets a position of new updated view.
  *
  * @param layoutType new layout type, <b>TYPE_PRIMARY(default)</b> or <b>TYPE_SECONDARY</b>.
  * @return CocktailUpdateBuilder instance for method chaining.
  * @see CocktailManager#TYPE_PRIMARY
  * @see CocktailManager#TYPE_SECONDARY
  */
  public CocktailUpdateBuilder setLayoutType(int layoutType)
  {
    // Any int is accepted; TYPE_PRIMARY and TYPE_SECONDARY are the documented values.
    this.layoutType = layoutType;
    return this;
  }
  
 /**
  * Sets a type of new updated view.
  *
  * @param updateType update type.
  * @return CocktailUpdateBuilder instance for method chaining.
  * @see CocktailManager#MODE_SINGLE
  */
  public CocktailUpdateBuilder setUpdateType(int updateType)
  {
    this.updateType = updateType;
    return this;
  }
  
  /**
   * Each call returns a new CocktailUpdate from the current settings, so one builder can produce
   * several updates.
   */
  public CocktailUpdate build()
  {
    return new CocktailUpdate(layoutType, updateType, flags, remoteViews, extraViews, extras);
  }
 }
