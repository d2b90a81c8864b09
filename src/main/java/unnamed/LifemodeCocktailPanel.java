/*
 * Fills a cocktail bar panel that shows either a single message or the current location with a
 * list of status rows. setData reads a Bundle: a problem or refreshing key switches to the message
 * layout with text from a string resource id, otherwise it updates the location and rebuilds one
 * row per three-int status entry. getView and orientation changes reapply the last state and, when
 * no message state is set, broadcast a data request to this app's own package. initViews must run
 * before any other method, since all of them use the view fields it binds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.secutil.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.android.cocktailbar.AbsCocktailLoadablePanel;
import com.sec.android.GeoLookout.R;

public class LifemodeCocktailPanel extends AbsCocktailLoadablePanel
{
  private static final String TAG = "LifemodeCocktailBarLoadablePanel";
  /**
   * Also read by GeoLifeClickListener to start activities.
   */
  final Context context;
  private ImageView fadeoutImage;
  private LinearLayout infoLayout;
  private View.OnClickListener itemClickListener;
  /**
   * Stays -1 until a bundle carrying lf_count arrives.
   */
  private int lifemodeCount = -1;
  private TextView locationText;
  private LinearLayout roamingLayout;
  private TextView roamingText;
  /**
   * Same object for the panel's lifetime; getView returns it and initViews replaces only its
   * children.
   */
  private FrameLayout rootLayout = null;
  private String currentLocation = "";
  /**
   * null means normal display; otherwise the bundle key that set the message: problem,
   * problem_need_regist, problem_no_sim or refreshing.
   */
  private String problemState = null;
  /**
   * Kept so getView and rotation can put the message back after re-inflation.
   */
  private String problemText = "";
  private ImageView appIconImage;
  /**
   * Eight rows used on the Japan path, so lf_count must be at most 8 there or the row assignment
   * throws ArrayIndexOutOfBoundsException; the -1 rows are replaced wholesale by the bundle's
   * arrays, not filled in.
   */
  private final int[][] cachedStatusRows = { { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 } };
  /**
   * Eleven rows used on the other path, so lf_count must be at most 11 there.
   */
  private final int[][] loggedStatusRows = { { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 } };
  private FrameLayout statusItemsContainer;
  private LinearLayout statusItemsList;
  /**
   * These three hold only the views of the most recently added row.
   */
  private TextView statusNameText;
  private ImageView warningBgImage;
  private ImageView statusImage;
  
  public LifemodeCocktailPanel(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    Log.d(TAG, "LifemodeCocktailBarLoadablePanel");
    FrameLayout localFrameLayout = new FrameLayout(paramContext);
    this.rootLayout = localFrameLayout;
    // Binds the view fields before any setData or getView call can use them.
    initViews(paramContext);
  }
  
  public View getView()
  {
    Log.d(TAG, "LifemodeCocktailBarLoadablePanel : getView");
    String str1 = this.problemState;
    updateVisibility(str1);
    // In normal mode the cached rows are not redrawn here; a fresh request is broadcast instead.
    if (this.problemState == null)
    {
      requestGeoLifeData();
    }
    else
    {
      TextView localTextView = this.roamingText;
      String str2 = this.problemText;
      localTextView.setText(str2);
    }
    return this.rootLayout;
  }
  
  public void onClosePanel()
  {
    Log.d(TAG, "LifemodeCocktailBarLoadablePanel : onClosePanel");
  }
  
  @Override
  public void onOrientationChanged(int paramInt)
  {
    super.onOrientationChanged(paramInt);
    Context localContext = this.context;
    // Re-inflating drops the rows and location text; only the message text is restored here, and
    // in normal mode a new data request is sent.
    initViews(localContext);
    String str1 = this.problemState;
    updateVisibility(str1);
    if (this.problemState == null)
    {
      requestGeoLifeData();
    }
    else
    {
      TextView localTextView = this.roamingText;
      String str2 = this.problemText;
      localTextView.setText(str2);
    }
  }
  
  @Override
  public void setData(Bundle paramBundle)
  {
    Log.d(TAG, "setData");
    super.setData(paramBundle);
    // Keys are tested in this order, so a bundle with several of them shows the first found:
    // problem, problem_need_regist, problem_no_sim, then refreshing. Each value is a string
    // resource id read with getInt.
    if (paramBundle.containsKey("problem"))
    {
      this.problemState = "problem";
      updateVisibility(this.problemState);
      this.problemText = (String) this.context.getResources().getText(paramBundle.getInt("problem"));
      this.roamingText.setText(this.problemText);
    }
    else if (paramBundle.containsKey("problem_need_regist"))
    {
      this.problemState = "problem_need_regist";
      updateVisibility(this.problemState);
      this.problemText = (String) this.context.getResources().getText(paramBundle.getInt("problem_need_regist"));
      this.roamingText.setText(this.problemText);
    }
    else if (paramBundle.containsKey("problem_no_sim"))
    {
      this.problemState = "problem_no_sim";
      updateVisibility(this.problemState);
      this.problemText = (String) this.context.getResources().getText(paramBundle.getInt("problem_no_sim"));
      this.roamingText.setText(this.problemText);
    }
    else if (paramBundle.containsKey("refreshing"))
    {
      this.problemState = "refreshing";
      updateVisibility(this.problemState);
      this.problemText = (String) this.context.getResources().getText(paramBundle.getInt("refreshing"));
      this.roamingText.setText(this.problemText);
    }
    else
    {
      // Location and rows change only for keys that are present, so a bundle lacking them keeps
      // what is already shown.
      this.problemState = null;
      updateVisibility(this.problemState);
      if (paramBundle.containsKey("current_loc"))
      {
        this.roamingText.setText("");
        this.currentLocation = paramBundle.getString("current_loc");
        this.locationText.setText(this.currentLocation);
      }
      if (paramBundle.containsKey("lf_count"))
      {
        // Old rows are removed first, so each lf_count bundle replaces the list instead of
        // appending to it.
        this.statusItemsList.removeAllViewsInLayout();
        this.lifemodeCount = paramBundle.getInt("lf_count");
        // Both branches add identical rows; they differ only in which cache array stores each
        // entry and whether it is logged.
        if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
        {
          for (int k = 0; k < this.lifemodeCount; k++)
          {
            // Each lf_arrayN holds text id, status icon id and background id in that order; a
            // missing key gives null and the index below throws.
            this.cachedStatusRows[k] = paramBundle.getIntArray("lf_array" + k);
            addStatusItem(this.cachedStatusRows[k][0], this.cachedStatusRows[k][1], this.cachedStatusRows[k][2]);
          }
        }
        else
        {
          for (int i1 = 0; i1 < this.lifemodeCount; i1++)
          {
            this.loggedStatusRows[i1] = paramBundle.getIntArray("lf_array" + i1);
            Logger.debug("D.EXTRA_STRING_SEND_LIFEMODEINFO_STATUS_ARRAY : " + this.loggedStatusRows[i1][0] + "   " + this.loggedStatusRows[i1][1] + "   " + this.loggedStatusRows[i1][2]);
            addStatusItem(this.loggedStatusRows[i1][0], this.loggedStatusRows[i1][1], this.loggedStatusRows[i1][2]);
          }
        }
        // Raises the fade image to the top of its parent's drawing order after the rows change.
        this.fadeoutImage.bringToFront();
      }
    }
  }
  
  /**
   * Clears and re-inflates into rootLayout, then rebinds every view field and creates a new click
   * listener, so earlier view references point at detached views.
   */
  private void initViews(Context paramContext)
  {
    Log.d(TAG, "LifemodeCocktailBarLoadablePanel : init");
    this.rootLayout.removeAllViewsInLayout();
    LayoutInflater.from(paramContext).inflate(R.layout.lifemode_cocktailbar_layout, this.rootLayout);
    this.itemClickListener = new GeoLifeClickListener(this);
    this.roamingLayout = (LinearLayout)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_roaming_textview_layout);
    this.roamingText = (TextView)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_roaming_textview);
    this.infoLayout = (LinearLayout)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_info_linearLayout);
    this.statusItemsContainer = (FrameLayout)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_status_items_list_linearLayout);
    this.statusItemsList = (LinearLayout)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_status_items_list_layout);
    this.fadeoutImage = (ImageView)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_status_items_linearLayout_fadeout_imageview);
    this.appIconImage = (ImageView)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_app_icon);
    this.appIconImage.setOnClickListener(this.itemClickListener);
    // The icon's tooltip reuses its content description.
    this.appIconImage.setTooltipText(this.appIconImage.getContentDescription());
    this.locationText = (TextView)this.rootLayout.findViewById(R.id.lifemode_cocktailbar_info_location_textview);
  }
  
  /**
   * paramInt1 is the name text id, paramInt2 the status icon id and paramInt3 the background id;
   * rows are appended in call order.
   */
  private void addStatusItem(int paramInt1, int paramInt2, int paramInt3)
  {
    LayoutInflater localLayoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
    View localView1 = localLayoutInflater.inflate(R.layout.lifemode_cocktailbar_status_items_layout, null);
    this.statusNameText = (TextView)localView1.findViewById(R.id.lifemode_cocktailbar_status_items_status_name_textview);
    this.warningBgImage = (ImageView)localView1.findViewById(R.id.lifemode_cocktailbar_status_items_warningnone_bg_color_img_imageview);
    this.statusImage = (ImageView)localView1.findViewById(R.id.lifemode_cocktailbar_status_items_status_img_imageview);
    this.statusNameText.setText(this.context.getResources().getText(paramInt1));
    this.warningBgImage.setImageDrawable(this.context.getResources().getDrawable(paramInt3));
    this.statusImage.setImageDrawable(this.context.getResources().getDrawable(paramInt2));
    // Dimmed items are not clickable
    if (paramInt3 == R.drawable.safety_icon_dim_bg)
    {
      localView1.setOnClickListener(null);
    }
    else
    {
      localView1.setOnClickListener(this.itemClickListener);
    }
    this.statusItemsList.addView(localView1);
  }
  
  /**
   * setPackage limits delivery to receivers inside this app's package.
   */
  private void requestGeoLifeData()
  {
    Log.d(TAG, "setDataToGarget");
    Intent localIntent1 = new Intent("com.samsung.android.GeoLookout.ACTION_REQUEST_GEOLIFE_DATA");
    Context localContext = this.context;
    localContext.sendBroadcast(localIntent1.setPackage(localContext.getPackageName()));
  }
  
  /**
   * null shows location and rows and hides the message; any other state shows only the message and
   * hides the rest. Example: refreshing also drops the message's listener and makes the icon
   * unclickable, while problem_need_regist makes the message open the activity through
   * itemClickListener. An unknown non-null string changes visibility but leaves click settings as
   * they were.
   */
  private void updateVisibility(String paramString)
  {
    if (paramString != null)
    {
      // 0 is View.VISIBLE and 8 is View.GONE, so hidden parts take no layout space.
      this.roamingLayout.setVisibility(0);
      this.infoLayout.setVisibility(8);
      this.statusItemsContainer.setVisibility(8);
      if (paramString.equals("problem"))
      {
        this.roamingLayout.setOnClickListener(null);
        this.appIconImage.setClickable(true);
      }
      else if (paramString.equals("problem_need_regist"))
      {
        this.roamingLayout.setOnClickListener(this.itemClickListener);
        this.appIconImage.setClickable(true);
      }
      else if (paramString.equals("problem_no_sim") || paramString.equals("refreshing"))
      {
        this.roamingLayout.setOnClickListener(null);
        this.appIconImage.setClickable(false);
      }
    }
    else
    {
      // The message keeps any earlier listener, but it is gone from the layout and cannot be
      // tapped.
      this.appIconImage.setClickable(true);
      this.roamingLayout.setVisibility(8);
      this.infoLayout.setVisibility(0);
      this.statusItemsContainer.setVisibility(0);
    }
  }
}
