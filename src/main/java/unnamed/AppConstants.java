/*
 * Holds fixed string constants; DEFAULT_CONFIG mirrors LifemodeSettings.emulatorMarker, and the
 * private constructor prevents instances.
 */
package unnamed;

@Deprecated
public final class AppConstants {

    public static final String VERSION = "0.0.0";
    public static final String AD_TAG = "Ads";
    public static final String DEFAULT_CONFIG = LifemodeSettings.emulatorMarker;


    private AppConstants() {

    }
}
