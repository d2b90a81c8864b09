package unnamed;

import android.content.Context;

/**
 * Stores whether the device is registered in the disaster server.
 */

public class DserverRegistrationState
{
	/**
	 * The registration flag is bit 0 of one stored int. setRegistered changes only this bit, so
	 * other bits in the same preference keep their values.
	 */
	private static final int DSERVER_REGISTRATION = 1 << 0;

	/**
	 * Gets a value indicating whether the device has been registered in the
	 * disaster server or not.
	 * 
	 * @param context
	 *            The application context.
	 * @return True if the device has been registered. False otherwise.
	 */

	public static boolean isRegistered(Context context)
	{
		// A null context reads as not registered, and setRegistered ignores it. A missing context
		// therefore never changes the stored state.
		if (context == null)
		{
			return false;
		}
		int state = DisasterUtils.getIntPref(context, "disasteralert_push_dserver_state", 0);
		return (state & DSERVER_REGISTRATION) == DSERVER_REGISTRATION;
	}

	/**
	 * Update a value indicating whether the device is registered in the
	 * disaster server or not.
	 * 
	 * @param context
	 *            The application context.
	 * @param isRegistered
	 *            True if the device is registered. False otherwise.
	 */

	public static void setRegistered(Context context, boolean isRegistered)
	{
		if (context == null)
		{
			return;
		}

		// Example: a stored 3 (binary 11) becomes 2 when cleared and 3 again when set. Bit 1 is
		// untouched both times.
		int state = DisasterUtils.getIntPref(context, "disasteralert_push_dserver_state", 0);

		if (isRegistered)
		{
			state |= DSERVER_REGISTRATION;
		}
		else
		{
			state &= ~DSERVER_REGISTRATION;
		}

		DisasterUtils.setIntPref(context, "disasteralert_push_dserver_state", state);
	}
}
