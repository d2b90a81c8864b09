/*
 * Base URLs that ServerUrlResolver.setBaseUrl compares with equals, so each value must match
 * exactly.
 */
package unnamed;

public class ServerUrls
{
	public static final String SEW_ELB_URL = "http://stage-a.example";
	public static final String STG_ELB_URL = "http://stage-b.example";
	public static final String EW_SERVER_URL = "https://service-a.example";
	public static final String CHINA_SERVER_URL = "https://service-b.example";
}
