package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

/**
 * The remote side of a tile provider: the tile at x, y and zoom.
 */
public interface TileProviderRemote {
    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
