/*
 * Receives a map snapshot bitmap, adds the selected history row beneath it when the list has
 * items, saves the result as a JPEG in a GeoNews folder on external storage, and opens a share
 * chooser for it. The adapter's selected position, set by HistoryItemClickListener, decides which
 * row is drawn. With no adapter or an empty list, the snapshot is copied unchanged. The composed
 * bitmap is recycled after encoding or when the file cannot be opened.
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

import com.sec.android.GeoLookout.R;
import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HistoryScreenshotSaver implements BitmapCallback2 {
   final DisasterHistoryActivity activity;

   public HistoryScreenshotSaver(DisasterHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onBitmap(Bitmap bitmap) {
      Bitmap bitmap2;
      Canvas canvas;
      View view;
      DisasterHistoryAdapter adp =
            (DisasterHistoryAdapter) DisasterHistoryActivity.getHistoryListView(activity).getAdapter();
      // With no adapter the snapshot is copied at its own size and nothing is added.
      if (adp == null) {
         bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap2);
         canvas.drawBitmap(bitmap, 0f, 0f, null);
      } else if (adp.getCount() > 0) {
         // render the selected list item below the map snapshot
         view = adp.getView(adp.getSelectedPosition(), null, DisasterHistoryActivity.getHistoryListView(activity));
         // Width is fixed to the list's current width; the height spec is UNSPECIFIED, so the
         // dimension value is only a hint and the row takes its natural height.
         int widthSpec =
               View.MeasureSpec.makeMeasureSpec(DisasterHistoryActivity.getHistoryListView(activity).getWidth(),
                     View.MeasureSpec.EXACTLY);
         int heightSpec =
               View.MeasureSpec.makeMeasureSpec(
                     DisasterHistoryActivity.getActivityContext(activity).getResources()
                           .getDimensionPixelSize(R.dimen.history_list_item_height),
                     View.MeasureSpec.UNSPECIFIED);
         view.measure(widthSpec, heightSpec);
         view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
         view.setDrawingCacheEnabled(true);
         view.buildDrawingCache();

         Bitmap lviewBitmap =
               Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                     Bitmap.Config.ARGB_8888);
         Canvas lvc = new Canvas(lviewBitmap);
         lvc.drawColor(Color.WHITE);
         view.draw(lvc);

         // Output height is snapshot plus row height and width follows the row, e.g. a 720x1000
         // snapshot and a 720x150 row give 720x1150 with the row starting at y 1000.
         bitmap2 =
               Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight()
                     + bitmap.getHeight(), Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap2);
         canvas.drawBitmap(bitmap, 0f, 0f, null);
         canvas.drawBitmap(lviewBitmap, 0f, bitmap.getHeight(), null);

         // The logo is drawn at its padding offsets only in this branch; the cast requires the
         // view's drawable to be a BitmapDrawable.
         canvas.drawBitmap(((BitmapDrawable) DisasterHistoryActivity.getCpLinkView(activity).getDrawable())
               .getBitmap(),
               DisasterHistoryActivity.getCpLinkView(activity).getPaddingLeft(),
               DisasterHistoryActivity.getCpLinkView(activity).getPaddingTop(), null);
      } else {
         bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
         canvas = new Canvas(bitmap2);
         canvas.drawBitmap(bitmap, 0f, 0f, null);
      }

      String fileName;
      File file =
            new File(Environment.getExternalStorageDirectory() + "/GeoNews");
      if (!file.exists()) {
         file.mkdirs();
      }

      // The history_ prefix separates these names from the dashboard's time-only names in the same
      // folder.
      fileName = "history_" + System.currentTimeMillis() + ".jpg";
      String filePath = file.getPath() + "/" + fileName;

      FileOutputStream fos = null;
      try {
         fos = new FileOutputStream(filePath);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         bitmap2.recycle();
         return;
      }

      bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, fos);

      // The bitmap is recycled right after compress; flushing and closing the stream afterwards no
      // longer need it.
      bitmap2.recycle();
      try {
         fos.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }
      if (fos != null) {
         try {
            fos.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      File saveFile = new File(filePath);
      Uri fileUri = Uri.fromFile(saveFile);
      Logger.debug("Map Image fileUri: " + fileUri);

      Intent intent;
      try {
         // The activity builds the share intent from the file URI string, and the chooser title is
         // the share menu label.
         intent = DisasterHistoryActivity.buildShareIntent(activity, fileUri.toString());
         intent =
               Intent.createChooser(intent,
                     activity.getResources().getString(R.string.menu_share));
         activity.startActivity(intent);
         // The file is marked for deletion at VM exit only after the chooser has started.
         saveFile.deleteOnExit();

      } catch (ActivityNotFoundException e) {
         Logger.error("ActivityNotFoundException ");
         e.printStackTrace();
      }

   }
}
