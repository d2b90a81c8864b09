/*
 * Holder for one dashboard tab's views and data: title texts, layouts, detail text views, two map
 * holders, the DisasterInfo shown, and emptyState, which DashboardScreenshotSaver reads with 0
 * meaning the no-disaster layout. The public fields are filled by other code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

public class DashboardTab {
   public int tabPosition;
   public String tabTitle;
   public String subtitle;
   public TextView statusText;
   public View rootView;

   public LinearLayout listLayout;
   public LinearLayout contentLayout;
   public LinearLayout actionLayout;
   public LinearLayout footerLayout;
   public LinearLayout mapLayout;
   public LinearLayout bottomLayout;
   public LinearLayout infoLayout;
   public LinearLayout alertLayout;
   public LinearLayout shareLayout;

   public TextView headerText;
   public TextView magnitudeText;
   public TextView depthText;
   public TextView dateText;
   public TextView locationText;

   ImageView iconImage;
   ImageView badgeImage;

   public LatLng2 mapHolder;
   public LatLng2 secondaryMapHolder;
   public DisasterInfo disasterInfo;
   public int emptyState;

   final DisasterDashboardActivity activity;

   private DashboardTab(DisasterDashboardActivity owner) { activity = owner; }

   /**
    * The marker argument only selects this public constructor and is not stored.
    */
   public DashboardTab(DisasterDashboardActivity owner, DashboardAccessMarker marker) { this(owner); }
}
