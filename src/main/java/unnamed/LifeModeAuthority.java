package unnamed;

/**
 * Authority of content provider.<br>
 * It won't be instanced.
 */
public final class LifeModeAuthority {

    /**
     * The Authority of a Content Provider<br>
     * <p>
     * To access the data of this provider the client application - the Application Layer - has to declare the name of this "string" (triple) as follows:<br> 
     * <code>Uri uri_t = Uri.parse("content://com.sec.android.GeoLookout.lifemode.db");</code>
     * </p>
     *
     */
    public static final String AUTHORITY = "com.sec.android.GeoLookout.lifemode.db";

    /**
     * This private constructor will be never instanced.<br>
     *
     */
    private LifeModeAuthority() {

     }
}
