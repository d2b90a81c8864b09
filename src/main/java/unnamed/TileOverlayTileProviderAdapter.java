/*
 * Exposes a local TileProvider through TileProviderStub by forwarding getTile unchanged; the
 * options are stored in a field but never read here.
 */
package unnamed;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayTileProviderAdapter extends TileProviderStub {
    final TileOverlayOptions options;
    final TileProvider provider;

    public TileOverlayTileProviderAdapter(TileOverlayOptions options, TileProvider provider) {
        this.options = options;
        this.provider = provider;
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        return provider.getTile(x, y, z);
    }
}
