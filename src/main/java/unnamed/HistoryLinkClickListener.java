/*
 * Opens the link of one history record when its row's link icon is tapped. It passes the record
 * captured at bind time, along with the adapter's history activity, to openMobileLink.
 */
package unnamed;

import android.view.View;

import com.sec.android.GeoLookout.activity.DisasterHistoryActivity;
import com.sec.android.GeoLookout.db.DisasterInfo;

class HistoryLinkClickListener implements View.OnClickListener 
	{
	final DisasterHistoryAdapter adapter;
    final DisasterInfo info;
    
    HistoryLinkClickListener(DisasterHistoryAdapter historyAdapter, DisasterInfo disasterInfo) 
    	{
    	
        super();
        
        adapter = historyAdapter;
        info = disasterInfo;
        
    	}

    @Override
    public void onClick(View view) 
    	{
    	
        DisasterHistoryActivity.openMobileLink(adapter.activity, info.getLink());
        
    	}
	}
