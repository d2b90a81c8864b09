/*
 * Downloads tile images from a URL that the subclass chooses. getTile asks getTileUrl for the
 * address, reads the whole stream into memory and wraps the bytes in a Tile of the fixed size
 * given at construction. A null URL yields NO_TILE, while a read failure yields null, so the two
 * outcomes stay distinct.
 */
package unnamed;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int tileWidth;
    private final int tileHeight;
    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public abstract URL getTileUrl(int x, int y, int z);

    private static long copyStream(InputStream in, OutputStream out) throws IOException {
        long total = 0;
        // Copies in 4096-byte chunks until read returns -1; readBytes ignores the returned count.
        byte[] buf = new byte[0x1000];
        for (;;) {
            int numRead = in.read(buf);
            if (numRead == -1) {
                break;
            }
            out.write(buf, 0, numRead);
            total += numRead;
        }
        return total;
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(in, out);
        return out.toByteArray();
    }

    @Override
    public final Tile getTile(int x, int y, int z) {
        URL url = getTileUrl(x, y, z);
        if (url == null) {
            return NO_TILE;
        }
        byte[] imageData = null;
        // try-with-resources closes the stream after both success and IOException.
        try (InputStream in = url.openStream()) {
            imageData = readBytes(in);
            return new Tile(tileWidth, tileHeight, imageData);
        }
        catch (IOException e) {}
        return null;
    }
}
