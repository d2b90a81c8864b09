/*
 * Forwards cocktail bar show, data and removal notifications to a CocktailListener.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.cocktailbar.CocktailBarManager;

class CocktailCallbackAdapter implements CocktailBarManager.ICocktailCallback {
  final CocktailManager owner;
  
  private CocktailListener listener;
  
  public CocktailCallbackAdapter (CocktailManager owner, CocktailListener listener){
    super();
    this.owner = owner;
    this.listener = listener;
  }
  
  public void notifyShown() {
    listener.onCocktailShown();
  }
  
  public void detach(){
    // Clearing the owner's field lets a later registerCallback succeed.
    owner.callback = null;
    listener.onCocktailRemoved();
  }
  
  public void notifyData(Bundle extraData) {
    listener.onCocktailData(extraData);
  }
}
