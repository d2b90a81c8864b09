/*
 * Checks how the life content provider handles uris. Insert answers a row uri. A row uri limits
 * query, update and delete to that row, with any selection applied on top. Inserting through a row
 * uri throws.
 */
package com.sec.android.GeoLookout.lifemode.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.sec.android.GeoLookout.HostApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.LifeModeContract;

/** The life data store: content://com.sec.android.GeoLookout.lifemode.db/lifemodedb[/#]. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.Korea.class)
public class LifemodeDBProviderTest {
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * Every row shares LOCATION_ID L1 and TYPE 601. Only CITY and LEVEL vary, and those are what
	 * cities reads back.
	 */
	private Uri insert(String city, int level) {
		ContentValues row = new ContentValues();
		row.put("LOCATION_ID", "L1");
		row.put("CITY", city);
		row.put("TYPE", 601);
		row.put("LEVEL", level);
		return resolver.insert(LifeModeContract.CONTENT_URI, row);
	}

	private String cities(Uri uri) {
		StringBuilder out = new StringBuilder();
		try (Cursor c = resolver.query(uri, new String[] {"CITY", "LEVEL"}, null, null, null)) {
			while (c.moveToNext()) {
				// Each row becomes its city followed by its level. For example, Seoul at level 2
				// gives "Seoul2", and rows are joined by spaces in cursor order.
				out.append(c.getString(0)).append(c.getInt(1)).append(' ');
			}
		}
		return out.toString().trim();
	}

	/** Insert answers the row's own uri; a row uri reaches that row only (with the selection on top). */
	@Test
	public void rowUrisReachTheirRowOnly() {
		Uri seoul = insert("Seoul", 2);
		Uri busan = insert("Busan", 1);
		assertEquals("Seoul2 Busan1", cities(LifeModeContract.CONTENT_URI));
		assertEquals("Busan1", cities(busan));

		ContentValues high = new ContentValues();
		high.put("LEVEL", 4);
		assertEquals(1, resolver.update(seoul, high, null, null));
		// Busan's row uri combined with CITY = Seoul matches no row, so nothing is deleted.
		assertEquals(0, resolver.delete(busan, "CITY = ?", new String[] {"Seoul"}));
		assertEquals(1, resolver.delete(busan, null, null));
		assertEquals("Seoul4", cities(LifeModeContract.CONTENT_URI));

		// Only the collection uri accepts inserts.
		assertThrows(IllegalArgumentException.class, () -> resolver.insert(seoul, high));
	}
}
