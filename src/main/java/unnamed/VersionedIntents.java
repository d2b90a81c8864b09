/*
 * Sets an intent's data to the URI version:4030500, built with Uri.fromParts, replacing any
 * earlier data, and returns the same intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class VersionedIntents
{
    public static final Intent setVersionData(final Intent intent) {
        intent.setData(Uri.fromParts("version", Integer.toString(4030500), null));
        return intent;
    }
}
