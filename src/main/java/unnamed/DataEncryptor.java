/*
 * Encrypts a short string with AES in CBC mode and returns the ciphertext as lowercase hex.
 * encryptForRegion picks a two-character code from the country flags and the roaming state. It
 * passes that code to encryptString as the plaintext and the caller's keyString as the key.
 * encryptString derives both the AES key and the IV from keyString's UTF-8 bytes, and toHex turns
 * the cipher output into text.
 */
package unnamed;

import android.content.Context;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataEncryptor {
    public static String encryptForRegion(Context mContext, String keyString)
    {
        String encryptionKey;

        // Branches are tried in order, so if more than one country flag were set, the first
        // non-roaming match wins; a roaming device always falls through to the last branch.
        if (DeviceFeatureFlags.IS_KOREA_COUNTRY && !NetworkChecker.isRoaming()) { // Korea, but unroaming
            encryptionKey = "04";
        } else if (DeviceFeatureFlags.IS_CHINA_COUNTRY && !NetworkChecker.isRoaming()) {
            encryptionKey = "02";
        } else if (DeviceFeatureFlags.IS_JAPAN_COUNTRY && !NetworkChecker.isRoaming()) {
            encryptionKey = "03";
        } else { //ROW
            encryptionKey = "01";
        }

        // Argument order matters: the region code is the text being encrypted and keyString
        // supplies the key material.
        return encryptString(encryptionKey, keyString);
    }

    public static String encryptString(String cleartext, String keyString) {
        String szResult = "";
        if (cleartext != null && keyString != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // The key bytes are zero-padded or truncated to exactly 32, so SecretKeySpec
                // always gets a 256-bit AES key; a 5-byte key fills raw[0..4] and leaves the other
                // 27 bytes zero.
                byte[] raw = new byte[32];
                byte[] raw16 = new byte[16];

                byte[] key = (keyString.getBytes("UTF-8"));

                if (key.length > raw.length) {
                    System.arraycopy(key, 0, raw, 0, raw.length);
                } else {
                    System.arraycopy(key, 0, raw, 0, key.length);
                }

                // The IV is the first 16 bytes of the same key bytes, zero-padded when the key is
                // shorter than 16 bytes.
                System.arraycopy(key, 0, raw16, 0, Math.min(key.length, raw16.length));

                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                IvParameterSpec ivspec = new IvParameterSpec(raw16);

                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
                byte[] result = cipher.doFinal(cleartext.getBytes("UTF-8"));
                // PKCS5 padding rounds up to a whole 16-byte block, so a two-character plaintext
                // gives 16 cipher bytes and 32 hex characters.
                szResult = toHex(result);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in encoding, cipher setup or encryption yields null rather than a
                // partial result.
                szResult = null;
            }
            Logger.debug("EncryptString() szResult : " + szResult);
        } else {
            // The key itself is never written to the log
            Logger.debug("EncryptString() : cleartext: " + cleartext + " key: " + (keyString == null ? "null" : "<set>"));
            return null;
        }

        return szResult;
    }

    public static String toHex(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        String tmp;
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255; prefixing "0" and keeping the
            // last two characters pads single digits, so -1 gives "ff" and 10 gives "0a".
            tmp = "0" + Integer.toHexString((data[i]) & 0x00ff);
            sb.append(tmp.substring(tmp.length() - 2));
        }
        return sb.toString();
    }
}
