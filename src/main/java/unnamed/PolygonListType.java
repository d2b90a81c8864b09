/*
 * A Gson TypeToken subclass that captures List<DisasterBEParsedInfo$PolyGon>, so Gson can read a
 * JSON array into a typed polygon list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.sec.android.GeoLookout.db.DisasterBEParsedInfo$PolyGon;

import java.util.List;

public final class PolygonListType extends TypeToken<List<DisasterBEParsedInfo$PolyGon>> {
}
