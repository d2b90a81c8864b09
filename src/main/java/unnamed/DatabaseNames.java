/*
 * Holds the database name shared by the content URIs built elsewhere.
 */
package unnamed;

public final class DatabaseNames {

    public static final String DB_NAME = "com.sec.android.GeoLookout.db";

    private DatabaseNames() {
    };
}
