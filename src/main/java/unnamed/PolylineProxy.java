/*
 * Presents a remote polyline through plain method calls. Each method calls the matching
 * PolylineRemote method and rethrows RemoteException wrapped in RemoteFailureException, so callers
 * need no throws clause. Nothing is served locally: every getter, as well as hashCode and equals,
 * goes to the remote object.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolylineProxy {

    /**
     * Set once in the constructor, so every method acts on the same remote object.
     */
    private final PolylineRemote delegate;

    /**
     * PolylineProxy wraps a PolylineRemote.
     *
     * @param delegate the instance to be proxied.
     */
    public PolylineProxy(PolylineRemote delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public void setGeodesic(boolean geodesic) {
        try {
            delegate.setGeodesic(geodesic);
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

    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * This class neither copies the returned list nor pushes later changes to it back to the
     * remote object; setPoints is the only way to send a new list.
     */
    public List<LatLng> getPoints() {
        try {
            return delegate.getPoints();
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

    /**
     * The caller's list is handed to the delegate as is.
     */
    public void setPoints(List<LatLng> points) {
        try {
            delegate.setPoints(points);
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

    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setColor(int color) {
        try {
            delegate.setColor(color);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public int getColor() {
        try {
            return delegate.getColor();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setWidth(float width) {
        try {
            delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public float getWidth() {
        try {
            return delegate.getWidth();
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

    /**
     * The hash comes from the remote object, not from this proxy's identity, so each call is a
     * binder round trip and can throw RemoteFailureException.
     */
    public int hashCode() {
        try {
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * Returns false for null or for any object that is not a PolylineProxy, without contacting the
     * remote side. Otherwise the delegate decides, given the other proxy's delegate.
     */
    public boolean equals(Object other) {
        if (!(other instanceof PolylineProxy)) {
            return false;
        }
        try {
            return delegate.equalsRemote(((PolylineProxy) other).delegate);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public boolean isGeodesic() {
        try {
            return delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }
}
