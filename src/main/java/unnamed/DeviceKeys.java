package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Device keys as requests list them: a name's MD5 in upper-case hex; a device's key is that of its
 * ANDROID_ID.
 */
final class DeviceKeys {
    static String fromName(final String name) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(String.valueOf(name).getBytes()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
    
    static String fromContext(final Context context) {
        return fromName(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
