package unnamed;

import android.os.Binder;

/**
 * A local tile provider as a binder, so it can travel in a parcel as the remote side.
 */
public abstract class TileProviderStub extends Binder implements TileProviderRemote {
}
