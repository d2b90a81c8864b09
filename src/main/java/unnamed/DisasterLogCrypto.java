/*
 * Encrypts and decrypts strings with AES, using either a key built in code from a transition table
 * or a key drawn from a SHA1PRNG generator seeded with a fixed tag. Every public method funnels
 * into cryptBytes, which picks the key by whether a password is non-empty, and converts between
 * UTF-8 text, raw ciphertext and an encoded text form. Failures never escape: stack traces are
 * printed and byte results come back null, text results empty.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class DisasterLogCrypto
{
  private static final String ALGORITHM = "AES";
  private static final int KEY_SIZE_BITS = 128;
  private static final String PRNG_ALGORITHM = "SHA1PRNG";
  /**
   * Fixed seed for the password path; changing it changes the derived key, so data encrypted
   * before the change would no longer decrypt.
   */
  public static final String SEED_TAG = "DisasterLog";
  
  /**
   * Returns null for null or empty text or on any failure; the password only has to be non-empty
   * to route cryptBytes to the seeded-key path.
   */
  public static byte[] encryptWithPassword(String paramString1, String paramString2)
  {
    byte[] arrayOfByte = null;
    try
    {
      if (!TextUtils.isEmpty(paramString1))
      {
        arrayOfByte = cryptBytes(paramString1.getBytes("UTF-8"), 1, paramString2);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }
  
  /**
   * Uses the built-in key; null or empty input yields null rather than a ciphertext of an empty
   * string.
   */
  public static byte[] encrypt(String paramString)
  {
    byte[] arrayOfByte = null;
    try
    {
      if (!TextUtils.isEmpty(paramString))
      {
        arrayOfByte = cryptBytes(paramString.getBytes("UTF-8"), 1, null);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }
  
  /**
   * Encrypts with the built-in key, passes the ciphertext through ByteCodec.encode and reads that
   * as UTF-8; returns an empty string, never null, on empty input or any failure.
   */
  public static String encryptEncoded(String paramString)
  {
    try
    {
      byte[] arrayOfByte1 = encrypt(paramString);
      if (arrayOfByte1 != null)
      {
        byte[] arrayOfByte2 = ByteCodec.encode(arrayOfByte1);
        if (arrayOfByte2 != null)
        {
          return new String(arrayOfByte2, "UTF-8");
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  /**
   * Same result as encryptEncoded, with the emptiness check done here and cryptBytes called
   * directly.
   */
  public static String encryptEncodedUtf8(String paramString)
  {
    try
    {
      if (!TextUtils.isEmpty(paramString))
      {
        byte[] arrayOfByte1 = cryptBytes(paramString.getBytes("UTF-8"), 1, null);
        if (arrayOfByte1 != null)
        {
          byte[] arrayOfByte2 = ByteCodec.encode(arrayOfByte1);
          if (arrayOfByte2 != null)
          {
            return new String(arrayOfByte2, "UTF-8");
          }
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  /**
   * Reverses encryptWithPassword; an empty result means failure, because cryptBytes returns null
   * on any cipher error.
   */
  public static String decryptBytesWithPassword(byte[] paramArrayOfByte, String paramString)
  {
    try
    {
      byte[] arrayOfByte2 = cryptBytes(paramArrayOfByte, 2, paramString);
      if (arrayOfByte2 != null)
      {
        return new String(arrayOfByte2, "UTF-8");
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  /**
   * Counterpart of encrypt, using the built-in key.
   */
  public static String decryptBytes(byte[] paramArrayOfByte)
  {
    try
    {
      byte[] arrayOfByte2 = cryptBytes(paramArrayOfByte, 2, null);
      if (arrayOfByte2 != null)
      {
        return new String(arrayOfByte2, "UTF-8");
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  /**
   * Text that is not valid basic Base64 makes decode throw, which is caught and ends in an empty
   * string.
   */
  public static String decryptEncoded(String paramString)
  {
    try
    {
      if (!TextUtils.isEmpty(paramString))
      {
        byte[] arrayOfByte2 = java.util.Base64.getDecoder().decode(paramString);
        if (arrayOfByte2 != null)
        {
          byte[] arrayOfByte3 = cryptBytes(arrayOfByte2, 2, null);
          if (arrayOfByte3 != null)
          {
            return new String(arrayOfByte3, "UTF-8");
          }
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  // paramInt is the Cipher mode: 1 encrypts, 2 decrypts
  private static byte[] cryptBytes(byte[] paramArrayOfByte, int paramInt, String paramString)
  {
    // Never throws; callers must treat null as failure.
    byte[] arrayOfByte = null;
    try
    {
      // Null or empty password selects the built-in key; anything else selects the generated key.
      if (TextUtils.isEmpty(paramString))
      {
        Cipher localCipher1 = Cipher.getInstance(ALGORITHM);
        // AES accepts only 16, 24 or 32 byte keys, so the UTF-8 form of this 16-character string
        // must have one of those lengths or init throws and null is returned.
        localCipher1.init(paramInt, new SecretKeySpec(buildTableString(5932, 16).getBytes("UTF-8"), ALGORITHM));
        arrayOfByte = localCipher1.doFinal(paramArrayOfByte);
      }
      else
      {
        SecureRandom localSecureRandom = SecureRandom.getInstance(PRNG_ALGORITHM);
        KeyGenerator localKeyGenerator = KeyGenerator.getInstance(ALGORITHM);
        // The generator is seeded before the key generator draws from it; the key depends on
        // SEED_TAG and the provider, not on the password's characters.
        localSecureRandom.setSeed(SEED_TAG.getBytes("UTF-8"));
        localKeyGenerator.init(KEY_SIZE_BITS, localSecureRandom);
        byte[] arrayOfByte4 = localKeyGenerator.generateKey().getEncoded();
        Cipher localCipher2 = Cipher.getInstance(ALGORITHM);
        localCipher2.init(paramInt, new SecretKeySpec(arrayOfByte4, ALGORITHM));
        arrayOfByte = localCipher2.doFinal(paramArrayOfByte);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return arrayOfByte;
  }
  
  // Walks the transition table bit by bit of paramInt1 and picks one character per step
  private static String buildTableString(int paramInt1, int paramInt2)
  {
    // paramInt2 sets both the number of steps and the output length, one byte per step.
    byte[] arrayOfByte = new byte[paramInt2];
    int[][] arrayOfInt = { { 11, 0 }, { 0, 4 }, { 8, 15 }, { 11, 2 }, { 0, 3 }, { 9, 0 }, { 15, 0 }, { 0, 0 }, { 5, 0 }, { 0, 0 }, { 0, 0 }, { 1, 6 }, { 0, 0 }, { 3, 13 }, { 0, 0 }, { 2, 13 } };
    char[][] arrayOfChar = { { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' }, { '0', '0' } };
    int i = 0;
    for (int j = 0; j < paramInt2; j++)
    {
      // Bits are read least significant first; for an input of 6 (binary 110) the steps read 0, 1,
      // 1. Because >>= keeps the sign, a negative input keeps yielding 1 bits once its set bits
      // run out.
      int k = paramInt1 & 0x1;
      paramInt1 >>= 1;
      // The character is chosen from the current state's row before the state moves to the row
      // named by the same bit.
      arrayOfByte[j] = (byte)arrayOfChar[i][k];
      i = arrayOfInt[i][k];
    }
    String str1 = "";
    try
    {
      str1 = new String(arrayOfByte, "UTF-8");
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException) {}
    return str1;
  }
}
