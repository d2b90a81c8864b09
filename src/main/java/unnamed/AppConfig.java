package unnamed;

/**
 * Build configuration constants.
 */
public final class AppConfig {

  /**
   * Whether we're currently in debug or not.
   */
  public static final boolean DEBUG_ENABLED = false;

  /**
   * Package name of this application.
   */
  public static final String PACKAGE_NAME = "com.sec.android.GeoLookout";

  /**
   * Are we in debug or release mode?
   */
  public static final String BUILD_TYPE = "release";

  /**
   * flavor for the flavor/project.
   */
  public static final String FLAVOR = "openFHD";

  /**
   * The version number of the app.
   */
  public static final int VERSION = 2;

  /**
   * A version suffix on top of the regular version number.
   */
  public static final String VERSION_SUFFIX = ".1573127";

  /**
   * The flavor mode selected.
   */
  public static final String MODE = "open";

  /**
   * FLAVOR "openFHD" is MODE "open" followed by REGION "FHD", so keep all three consistent when
   * changing one.
   */
  public static final String REGION = "FHD";

}
