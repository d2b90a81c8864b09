package unnamed;

import android.content.Context;

public class PushIdentity
{
	public static String getDeviceKey(Context context)
	{
		return DisasterUtils.getDvCode();
	}

	/*
	 * Server mode: KR 04, CN 02, JP 03, otherwise 01
	 */
	public static String getServerMode()
	{
		if (DeviceFeatureFlags.IS_KOREA_COUNTRY)
			return "04";
		else if (DeviceFeatureFlags.IS_CHINA_COUNTRY)
			return "02";
		else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY)
			return "03";
		else
			return "01";
	}

	/**
	 * In test mode a separate app id is returned. Every push request built on getAppId follows
	 * this switch. The ids are the ones SPPClientReceiver compares push actions and replies with.
	 */
	public static String getAppId(Context context)
	{
		boolean isTestMode = TestModeManager.getInstance().getTestMode(context);
		if (isTestMode)
			return "YOUR_SPP_TEST_APP_ID";
		else
			return "YOUR_SPP_APP_ID";
	}
}
