/*
 * Chooses the base URL for disaster server requests and caches it in a static field that all
 * callers share. resolveBaseUrl always recomputes it, getBaseUrl computes it only while the cache
 * is null, and setBaseUrl stores a server-supplied address but recomputes when it is not one of
 * the two URLs accepted for the current mode. A local system property overrides every other
 * choice.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.SystemProperties;

import java.io.File;

public class ServerUrlResolver
{
	private static volatile ServerUrlResolver instance = null;
	private static String baseUrl = null;

	private ServerUrlResolver()
	{
	}

	public static ServerUrlResolver getInstance()
	{
		if (instance == null)
		{
			synchronized (ServerUrlResolver.class)
			{
				if (instance == null)
				{
					instance = new ServerUrlResolver();
				}
			}
		}
		return instance;
	}

	/**
	 * Order: local property, then Logger.forceLogs giving SEW_ELB_URL, then the China rules, then
	 * the staging file choosing SEW_ELB_URL over EW_SERVER_URL. The result overwrites the cache.
	 */
	public String resolveBaseUrl(Context context)
	{
		if (getLocalServerUrl() != null)
			baseUrl = getLocalServerUrl();
		else if (Logger.forceLogs)
			baseUrl = ServerUrls.SEW_ELB_URL;
		else if (DeviceFeatureFlags.IS_CHINA_COUNTRY)
			baseUrl = resolveChinaUrl(context);
		else
		{
			if (DisasterUtils.hasGeonewsStagingFile(context))
				baseUrl = ServerUrls.SEW_ELB_URL;
			else
				baseUrl = ServerUrls.EW_SERVER_URL;
		}
		return baseUrl;
	}

	/**
	 * Unlike resolveBaseUrl, it ignores Logger.forceLogs. Once set, the value stays until
	 * resolveBaseUrl or setBaseUrl replaces it.
	 */
	public String getBaseUrl(Context context)
	{
		if (baseUrl == null)
		{
			if (getLocalServerUrl() != null)
				baseUrl = getLocalServerUrl();
			else if (DeviceFeatureFlags.IS_CHINA_COUNTRY)
				baseUrl = resolveChinaUrl(context);
			else
			{
				if (DisasterUtils.hasGeonewsStagingFile(context))
					baseUrl = ServerUrls.SEW_ELB_URL;
				else
					baseUrl = ServerUrls.EW_SERVER_URL;
			}
		}
		return baseUrl;
	}

	/**
	 * The setting debug.geolookout.server (e.g. http://127.0.0.1:8080) points the app at a server on
	 * this machine; with no setting the app keeps its own URLs.
	 */
	private static String getLocalServerUrl()
	{
		return SystemProperties.get("debug.geolookout.server", null);
	}

	public String getRefreshBaseUrl(Context context)
	{
		return isRefreshTestMode() ? ServerUrls.SEW_ELB_URL : getBaseUrl(context);
	}

	/**
	 * Checks external storage on every call; the refresh.xml file only has to exist.
	 */
	public boolean isRefreshTestMode()
	{
		boolean isTestMode;
		File file = new File(Environment.getExternalStorageDirectory(), "refresh.xml");
		if (file.exists())
		{
			Logger.debug("refresh test mode");
			isTestMode = true;
		}
		else
		{
			Logger.debug("refresh user mode");
			isTestMode = false;
		}

		return isTestMode;
	}

	/**
	 * With earthquake alerts off, the live roaming state picks the URL; with them on, the stored
	 * registered-in-roaming flag does. Roaming picks SEW_ELB_URL or EW_SERVER_URL, and otherwise
	 * STG_ELB_URL or CHINA_SERVER_URL is used, depending on the staging file.
	 */
	public String resolveChinaUrl(Context context)
	{
		if (DisasterUtils.hasGeonewsStagingFile(context))
		{
			if (!AccountHelper.isEarthquakeEnabled(context))
			{
				return !NetworkChecker.isRoaming() ? ServerUrls.STG_ELB_URL : ServerUrls.SEW_ELB_URL;				
			}
			else
			{
				if (DisasterUtils.getRegisteredInRoaming(context))
					return ServerUrls.SEW_ELB_URL;
				else
					return ServerUrls.STG_ELB_URL;
			}			
		}
		else
		{
			if (!AccountHelper.isEarthquakeEnabled(context))
			{
				return !NetworkChecker.isRoaming() ? ServerUrls.CHINA_SERVER_URL : ServerUrls.EW_SERVER_URL;				
			}
			else
			{
				if (DisasterUtils.getRegisteredInRoaming(context))
					return ServerUrls.EW_SERVER_URL;
				else
					return ServerUrls.CHINA_SERVER_URL;
			}

		}
	}
	
	/**
	 * Example without the staging file: an address equal to CHINA_SERVER_URL is kept, and any
	 * other value, including null, is replaced at once by resolveBaseUrl.
	 */
	public void setBaseUrl(Context context, String baseUrl)
	{
		ServerUrlResolver.baseUrl = baseUrl;
		if (DisasterUtils.hasGeonewsStagingFile(context))
		{
			if (!ServerUrls.STG_ELB_URL.equals(ServerUrlResolver.baseUrl) && !ServerUrls.SEW_ELB_URL.equals(ServerUrlResolver.baseUrl))
				resolveBaseUrl(context);
		}
		else
		{			
			if (!ServerUrls.CHINA_SERVER_URL.equals(ServerUrlResolver.baseUrl) && !ServerUrls.EW_SERVER_URL.equals(ServerUrlResolver.baseUrl))
				resolveBaseUrl(context);
		}
	}	
}
