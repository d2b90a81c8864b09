/*
 * Finishes the multi-point activity on any message, whatever its contents. It is bound to the
 * looper of the thread that creates it, so a posted or delayed message closes the screen on that
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.sec.android.GeoLookout.activity.DisasterMultiPointActivity;

public class FinishHandler extends Handler 
	{
	
	final DisasterMultiPointActivity activity;

	public FinishHandler(DisasterMultiPointActivity act) 
		{
		super();
		activity = act;
		}

	@Override
	public void handleMessage(Message message) 
		{
		activity.finish();
		}
	}
