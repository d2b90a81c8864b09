package unnamed;

import android.content.Context;

import com.sec.android.GeoLookout.db.DisasterInfo;
import com.sec.android.GeoLookout.db.DisasterParser;

import java.util.ArrayList;

/**
 * Stores the disaster history the server answered for one slot, then tells the AreaInfo callback.
 */
public class AreaQueryTask extends AbstractPushTask {

	private Context context;

	public AreaQueryTask(Context paramContext, StorageHolder paramStorageHolder, AlertParams pushParams) {
		super(paramStorageHolder, pushParams);
		context = paramContext;
	}

	@Override
	public void run() {
		AreaInfo callback = getParams().getAreaInfo();
		ArrayList<DisasterInfo> disasterInfos;
		try {
			// The server's answer travels in the name and the slot in the level. Parsing also keeps
			// the slot's last sequence.
			disasterInfos = DisasterParser.parseHistoryInfos(getParams().getName(), context, getParams().getSlot());
		} catch (Exception e) {
			Logger.error(e);
			callback.onUpdateFailure();
			return;
		}

		// A did already stored is replaced by its newer row (the table's DID is unique).
		HistoryContract.insertDisasterInfos(context, disasterInfos);
		callback.onUpdateSuccess();
	}
}
