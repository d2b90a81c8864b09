package unnamed;

import java.util.Base64;

/**
 * The text form of the encrypted log lines: Base64 on one line.
 */
public class ByteCodec
{
  public static byte[] encode(byte[] data)
  {
    return Base64.getEncoder().encode(data);
  }
}
