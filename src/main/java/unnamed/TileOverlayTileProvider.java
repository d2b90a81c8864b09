/*
 * Adapts the remote tile provider taken from TileOverlayOptions at construction to the local
 * TileProvider interface. getTile forwards the coordinates and returns null instead of throwing
 * when the remote call raises RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayTileProvider implements TileProvider {
    final TileOverlayOptions options;
    private final TileProviderRemote provider;

    public TileOverlayTileProvider(TileOverlayOptions options) {
        this.options = options;
        provider = TileOverlayOptions.a(this.options);
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        try {
            return provider.getTile(x, y, z);
        }
        catch (RemoteException e) {
            return null;
        }
    }
}
