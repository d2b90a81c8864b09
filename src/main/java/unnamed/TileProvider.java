package unnamed;

import com.google.android.gms.maps.model.Tile;

public interface TileProvider {
    /**
     * Indicates that there is no tile image available.
     */
    static final Tile NO_TILE = new Tile(-1, -1, null);
    /**
     * Returns a tile.
     * @return if the return is NO_TILE, it means no tile image is available for this
     * tile location.
     */
    Tile getTile(int x, int y, int zoom);
}
