package unnamed;

/**
 * Resource id of the Google Play services version integer.
 */
public final class GooglePlayServicesVersion {
   /**
    * Not final, so the value is read at run time rather than inlined into callers.
    */
   public static int google_play_services_version = 2131099648;
}
