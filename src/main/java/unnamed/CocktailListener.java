package unnamed;

import android.os.Bundle;

/**
 * <p>An interface definition for callback to receive commands from an associated cocktail.</p>
 */
public interface CocktailListener {
  
 /**
  * This method is called when the cocktail is shown.
  */
  public void onCocktailShown();
    
 /**
  * A method invoked when data is sent from the cocktail.
  *
  * @param extras extras includes bundle data.
  */
  public void onCocktailData(Bundle extras);
  
  /**
   * A method invoked when the callback is removed.
   */
  public void onCocktailRemoved();
  
}
