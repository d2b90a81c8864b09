/*
 * Starts the activity for the intent action named here through the owning panel's context whenever
 * the panel's app icon, an undimmed status row or its registration message is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

class GeoLifeClickListener
  implements View.OnClickListener
{
  final LifemodeCocktailPanel panel;
  
  GeoLifeClickListener(LifemodeCocktailPanel paramLifemodeCocktailPanel)
  {
    this.panel = paramLifemodeCocktailPanel;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent1 = new Intent("com.sec.android.GeoLookout.geolifeactivity");
    localIntent1.setFlags(822099968);
    this.panel.context.startActivity(localIntent1);
  }
}
