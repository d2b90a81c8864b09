/*
 * Receives a map snapshot bitmap, combines it with views of the current dashboard tab into one
 * image, saves that image as a JPEG in a GeoNews folder on external storage, and opens a share
 * chooser for the saved file. The tab is taken from the activity's disasters list, and its
 * emptyState chooses between the no-disaster layout and the map-plus-description layout. The
 * intermediate bitmaps are recycled once the JPEG is written or when the file cannot be opened.
 * The share intent itself is built by the activity from the file's URI string.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterDashboardActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DashboardScreenshotSaver implements BitmapCallback2 {
   final DisasterDashboardActivity activity;

   private DashboardScreenshotSaver(DisasterDashboardActivity activity) {
      this.activity = activity;
   }

   /**
    * The marker only selects this public constructor; only the activity is kept.
    */
   public DashboardScreenshotSaver(DisasterDashboardActivity activity, DashboardAccessMarker marker) {
      this(activity);
   }

   @Override
   public void onBitmap(Bitmap bitmap) {
      DashboardTab tab;
      Bitmap bitmap2;
      Bitmap bitmap3;
      Canvas canvas;

      // When MultiPointTable reports records, the tab at the tab host's current index is used;
      // otherwise the first tab is taken, so disasters must hold at least one entry.
      if (MultiPointTable.hasRecords(activity.getApplicationContext())) {
         tab = activity.disasters
               .get(activity.tabHost.getCurrentTab());
      }
      else {
         tab = activity.disasters.get(0);
      }

      // emptyState 0 selects the no-disaster layout; any other value uses the map snapshot plus
      // the description footer.
      if (tab.emptyState == 0) {
         RelativeLayout noDisasterLayout =
               (RelativeLayout) tab.rootView.findViewById(R.id.nodisaster_dashboard_layout);
         LinearLayout noDisasterLayout2 =
               (LinearLayout) tab.rootView.findViewById(R.id.no_disaster_layout);
         noDisasterLayout.setDrawingCacheEnabled(true);
         noDisasterLayout2.setDrawingCacheEnabled(true);

         // The inner no-disaster layout is drawn on white at its measured size, so it must already
         // be laid out; a zero width or height makes createBitmap throw.
         bitmap2 = Bitmap.createBitmap(noDisasterLayout2.getMeasuredWidth(), noDisasterLayout2.getMeasuredHeight(),
               Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap2);
         canvas.drawColor(Color.WHITE);
         noDisasterLayout2.draw(canvas);

         // The outer layout's measured size sets the output size; the snapshot is drawn first and
         // the inner layout over it at the same origin, so the inner layout covers the snapshot's
         // top-left area.
         bitmap3 = Bitmap.createBitmap(noDisasterLayout.getMeasuredWidth(), noDisasterLayout.getMeasuredHeight(),
               Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap3);
         canvas.drawColor(Color.WHITE);
         canvas.drawBitmap(bitmap, 0f, 0f, null);
         canvas.drawBitmap(bitmap2, 0f, 0f, null);

         noDisasterLayout.setDrawingCacheEnabled(false);
         noDisasterLayout2.setDrawingCacheEnabled(false);
      }
      else {
         LinearLayout footerLayout = (LinearLayout) tab.rootView.findViewById(R.id.dashboard_description);
         View shareButton = activity.findViewById(R.id.disaster_tab_share);
         View mapLayout = activity.findViewById(R.id.disaster_map_layout);
         shareButton.setDrawingCacheEnabled(true);

         bitmap2 = Bitmap.createBitmap(footerLayout.getMeasuredWidth(), footerLayout.getMeasuredHeight(),
               Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap2);
         canvas.drawColor(Color.WHITE);
         footerLayout.draw(canvas);

         // Width comes from the share button and the map height from the map layout, e.g. width
         // 720, map 900 and footer 200 give a 720x1100 image with the footer starting at y 900.
         int width = shareButton.getMeasuredWidth();
         int height = mapLayout.getMeasuredHeight();

         // map snapshot on top, description below it, logo drawn over the map
         bitmap3 = Bitmap.createBitmap(width, height + footerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap3);
         canvas.drawBitmap(bitmap, 0f, 0f, null);
         canvas.drawBitmap(bitmap2, 0f, (float)mapLayout.getMeasuredHeight(), null);
         // The logo is drawn at its own padding offsets over the map; the cast requires the logo
         // ImageView to hold a BitmapDrawable.
         canvas.drawBitmap(((BitmapDrawable)(activity.cpLogo.getDrawable())).getBitmap(),
               (float)activity.cpLogo.getPaddingLeft(),
               (float)activity.cpLogo.getPaddingTop(), null);
         shareButton.setDrawingCacheEnabled(false);
      }

      String fileName;
      // If the folder cannot be created, opening the file below fails and is handled there.
      File file = new File(Environment.getExternalStorageDirectory() + "/GeoNews");
      if (!file.exists()) {
         file.mkdirs();
      }
      // The file is named by the current time in milliseconds plus .jpg.
      fileName = System.currentTimeMillis() + ".jpg";
      String filePath = file.getPath() + "/" + fileName;

      FileOutputStream fos = null;
      try {
         fos = new FileOutputStream(filePath);
      }
      catch (FileNotFoundException ex) {
         // On open failure both composed bitmaps are freed and no share chooser is shown.
         ex.printStackTrace();
         Logger.error("Cannot open screenshot file: " + filePath);
         bitmap2.recycle();
         bitmap3.recycle();
         return;
      }

      // JPEG at quality 50 out of 100.
      bitmap3.compress(Bitmap.CompressFormat.JPEG, 50, fos);

      try {
         fos.flush();
      }
      catch (IOException e) {
         e.printStackTrace();
      }
      if (fos != null) {
         try {
            fos.close();
         }
         catch (IOException e) {
            e.printStackTrace();
         }
      }
      // Recycling happens only after compress has encoded bitmap3; recycling earlier would leave
      // nothing to write.
      bitmap2.recycle();
      bitmap3.recycle();

      File saveFile = new File(filePath);
      // Uri.fromFile gives a file-scheme URI, passed as a string to the activity's
      // createShareIntent.
      String fileUri = Uri.fromFile(saveFile).toString();
      Logger.debug("Map Image fileUri: " + fileUri);

      //Share Intent
      Intent intent;
      // If no app can handle the chooser, the error is logged and the method returns.
      try {
         intent =
               Intent.createChooser(activity.createShareIntent(fileUri),
                     activity.getResources().getString(R.string.menu_share));
         activity.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {
         Logger.error("ActivityNotFoundException ");
         e.printStackTrace();
      }
   }
}
