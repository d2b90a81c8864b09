package unnamed;

import android.content.Context;
import android.content.Intent;

import com.sec.android.GeoLookout.DisasterService;
import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.ArrayList;

/**
 * Stores the storm tracks the server answered for a disaster, then hands its push message back to
 * DisasterService as tracked.
 */
public class RangeQueryTask extends AbstractPushTask {

	private Context context;

	public RangeQueryTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
		context = paramContext;
	}

	@Override
	public void run() {
		// The answer travels in the name, the push message in the uri and the disaster id in the
		// url (see TranscloudRunner.queryRange).
		String did = getParams().getUrl();
		ArrayList<DisasterInfo> tracks = DisasterParser.parseHphtInfos(getParams().getName());
		// The tracks of the disaster replace the ones stored before.
		TrackingContract.deleteByLinkedBedId(context, did);
		TrackingContract.insertAll(context, tracks, did);

		Intent intent = new Intent(context, DisasterService.class);
		intent.setAction("com.sec.android.GeoLookout.ACTION_HANDLE_PUSH_MESSAGE");
		intent.putExtra("msg", getParams().getUri());
		intent.putExtra("istracked", true);
		context.startService(intent);
	}
}
