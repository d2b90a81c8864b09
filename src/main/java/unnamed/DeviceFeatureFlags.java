/*
 * Reads device system properties once, when the class initializes, and exposes them as boolean
 * flags for country, sales code, product name and model. It also exposes derived combinations and
 * fixed true flags.
 */
package unnamed;

import android.os.SystemProperties;

public class DeviceFeatureFlags {
    /**
     * Country checks ignore case, while the sales-code, product-name and model checks compare
     * case-sensitively.
     */
    public static final boolean IS_KOREA_COUNTRY = "KOREA".equalsIgnoreCase(SystemProperties
            .get("ro.csc.country_code"));

    public static final boolean IS_JAPAN_COUNTRY = "JP".equalsIgnoreCase(SystemProperties
            .get("ro.csc.country_code"));

    public static final boolean IS_CHINA_COUNTRY = "CHINA".equalsIgnoreCase(SystemProperties
            .get("ro.csc.country_code"));

    public static final boolean IS_USA_COUNTRY = "USA".equalsIgnoreCase(SystemProperties
            .get("ro.csc.country_code"));

    public static final boolean IS_VZW_SALES_CODE = "VZW".equals(
            SystemProperties.get("ro.csc.sales_code"));

    /**
     * Must stay above the flags that read it, because static fields initialize in textual order
     * and an earlier flag would see null.
     */
    private static String productName = SystemProperties.get("ro.product.name");

    /**
     * Example: a product name starting with tr, or exactly SCL24, sets this true; SC-01G must
     * match in full.
     */
    public static final boolean IS_SPECIAL_DEVICE_GROUP = productName.startsWith("tb")
            || productName.startsWith("tr") || productName.equals("SC-01G")
            || productName.equals("SCL24");

    public static final boolean IS_LENTISLTE_DEVICE = productName.startsWith("lentislte");

    public static final boolean IS_KLTE_DEVICE = productName.startsWith("klte");

    public static final boolean IS_SM_G850X_MODEL = "SM-G850X".equals(SystemProperties.get("ro.product.model"));

    /**
     * Derived flags must follow the flags they combine; declared higher, they would read false.
     */
    public static final boolean IS_KOREA_ALIAS = IS_KOREA_COUNTRY;

    public static final boolean IS_KOREA_OR_JAPAN = IS_KOREA_ALIAS || IS_JAPAN_COUNTRY;

    public static final boolean IS_SPECIAL_DEVICE_NON_VZW = IS_SPECIAL_DEVICE_GROUP && !IS_VZW_SALES_CODE;


    public static final boolean IS_NOT_CHINA = !IS_CHINA_COUNTRY;


    public static final boolean ENABLED_FLAG_L = true;
    public static final boolean ENABLED_FLAG_M = true;
    public static final boolean ENABLED_FLAG_N = true;
    public static final boolean ENABLED_FLAG_O = true;
    public static final boolean ENABLED_FLAG_P = true;
    public static final boolean ENABLED_FLAG_Q = true;

    public static final boolean ENABLED_FLAG_S = true;
}
