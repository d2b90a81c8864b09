/*
 * Takes a map bitmap and shares it as a JPEG. If the report list has rows, the selected row is
 * drawn below the map and the link view's image is drawn at its padding offset; otherwise the map
 * is copied alone. The image is written to a timestamped file in a GeoNews folder on external
 * storage. A share chooser is then started with an intent built from that file's URI.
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
import com.sec.android.GeoLookout.activity.DisasterReportActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MapShareCallback implements BitmapCallback2 {
	final DisasterReportActivity activity;

	public MapShareCallback(DisasterReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmapReady(Bitmap bm) {
		Uri uri;
		Bitmap OPbp = null;

		// A null adapter and an empty adapter give the same result: an ARGB copy of bm at the same
		// size.
		DisasterHistoryAdapter2 historyListAdap = (DisasterHistoryAdapter2) DisasterReportActivity.getReportListView(activity).getAdapter();
		if (historyListAdap == null) {
			OPbp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas OPcanvas = new Canvas(OPbp);
			OPcanvas.drawBitmap(bm, 0, 0, null);
		} else if (historyListAdap.getCount() <= 0) {
			OPbp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas OPcanvas = new Canvas(OPbp);
			OPcanvas.drawBitmap(bm, 0, 0, null);
		} else {
			// render the selected history row below the map snapshot
			View layout = historyListAdap.getView(
					historyListAdap.getSelectedPosition(), null,
					DisasterReportActivity.getReportListView(activity));
			// getView gets a null convertView, so it inflates a new row that is not attached to
			// any layout. That row must be measured and laid out by hand before drawing, at
			// exactly the list's width and an unspecified height.
			layout.measure(
					View.MeasureSpec.makeMeasureSpec(DisasterReportActivity.getReportListView(activity).getWidth(),
							View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(DisasterReportActivity.getActivityContext(activity).getResources()
							.getDimensionPixelSize(R.dimen.history_list_item_height),
							View.MeasureSpec.UNSPECIFIED));
			layout.layout(0, 0, layout.getMeasuredWidth(),
					layout.getMeasuredHeight());
			layout.setDrawingCacheEnabled(true);
			layout.buildDrawingCache();
			Bitmap historyBitmap = Bitmap.createBitmap(layout.getMeasuredWidth(),
					layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(historyBitmap);
			// Filling with white first means any transparent parts of the row are drawn on white.
			canvas.drawColor(Color.WHITE);
			layout.draw(canvas);

			// The combined image uses the row's width and the sum of both heights. For example, a
			// 1080x1200 map and a 1080x150 row give 1080x1350, with the row starting at y=1200. If
			// the list is narrower than the map, the map's right side is cut off.
			OPbp = Bitmap.createBitmap(layout.getMeasuredWidth(),
					layout.getMeasuredHeight() + bm.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas newCanvas = new Canvas(OPbp);
			newCanvas.drawBitmap(bm, 0, 0, null);
			newCanvas.drawBitmap(historyBitmap, 0, bm.getHeight(), null);
			// The cast requires the link view's drawable to be a BitmapDrawable.
			newCanvas.drawBitmap(((BitmapDrawable) DisasterReportActivity.getCpLinkView(activity)
					.getDrawable()).getBitmap(), DisasterReportActivity.getCpLinkView(activity)
					.getPaddingLeft(), DisasterReportActivity.getCpLinkView(activity)
					.getPaddingTop(), null);
		}

		File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
				+ "/GeoNews");

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}

		// Create a media file name
		String timeStamp = new String("history_" + System.currentTimeMillis() + ".jpg");

		// The millisecond timestamp in the name keeps separate shares from writing to the same
		// file.
		String PATH = mediaStorageDir.getPath() + "/" + timeStamp;

		FileOutputStream fos = null;
		try {
			// If the file cannot be opened, the composed bitmap is recycled and nothing is shared.
			fos = new FileOutputStream(PATH);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			OPbp.recycle();
			return;
		}

		// JPEG quality is 50 of 100. The bitmap is recycled right after, since only the file is
		// used from here on.
		OPbp.compress(Bitmap.CompressFormat.JPEG, 50, fos);

		OPbp.recycle();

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

		File file = new File(PATH);

		uri = Uri.fromFile(file);
		String fileUri = uri.toString();
		Logger.debug("Map Image fileUri: " + fileUri);

		try {
			Intent shareIntent = Intent.createChooser(
					DisasterReportActivity.createIntentForShare(activity, fileUri), activity.getResources()
							.getString(R.string.menu_share));
			activity.startActivity(shareIntent);
			// deleteOnExit only marks the file for deletion when the virtual machine exits
			// normally, so the file stays on storage while the chosen app reads it.
			file.deleteOnExit();
		} catch (ActivityNotFoundException e) {
			Logger.error("ActivityNotFoundException ");
			e.printStackTrace();
		}
	}

}
