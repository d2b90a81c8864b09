// Stand-in for the binder interface of the device's push service (com.sec.spp.push, bound with the
// action com.sec.spp.push.PUSH_CLIENT_SERVICE_ACTION): the calls PushServiceClient makes on it.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPushClientService extends IInterface
{
	String getRegId(String appId) throws RemoteException;

	boolean isPushAvailable() throws RemoteException;

	String[] getRegisteredAppIds() throws RemoteException;

	/**
	 * The push service's side: it extends Stub and hands it out from onBind.
	 */
	abstract class Stub extends Binder implements IPushClientService
	{
		private static final String DESCRIPTOR = "com.sec.spp.push.IPushClientService";

		public Stub()
		{
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * The service runs in the app's process here, so the binder holds the interface itself.
		 */
		public static IPushClientService asInterface(IBinder binder)
		{
			if (binder == null)
				return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return (local instanceof IPushClientService) ? (IPushClientService) local : null;
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}
	}
}
