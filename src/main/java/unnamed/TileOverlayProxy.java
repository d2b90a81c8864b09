/*
 * Forwards tile overlay operations to a remote TileOverlayRemote and turns each RemoteException
 * into the unchecked RemoteFailureException. Nothing is cached, so every getter, equality check
 * and hash costs a remote call.
 */
package unnamed;

import android.os.RemoteException;

public final class TileOverlayProxy {

    /**
     * Fixed at construction; the proxy's whole identity comes from this object.
     */
    private final TileOverlayRemote delegate;

    /**
     * TileOverlayProxy wraps a TileOverlayRemote.
     *
     * @param delegate the instance to be proxied.
     */
    public TileOverlayProxy(TileOverlayRemote delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * instanceof rejects null and other types without a remote call. Only when both objects are
     * TileOverlayProxy instances is equalsRemote called, with the other proxy's delegate.
     */
    public boolean equals(Object other) {
        if (!(other instanceof TileOverlayProxy)) {
            return false;
        }

        try {
            return delegate.equalsRemote(((TileOverlayProxy) other).delegate);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public int hashCode() {
        try {
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * Passes straight through; this class holds no tile data of its own, so there is nothing local
     * to clear.
     */
    public void clearTileCache() {
        try {
            delegate.clearTileCache();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }
}
