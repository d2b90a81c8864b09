/*
 * Wraps a remote polygon object in a local API with no checked exceptions. Every method forwards
 * straight to the delegate and rethrows any RemoteException as RemoteFailureException, so a failed
 * binder call surfaces as an unchecked error at the call site. Nothing is cached: each getter
 * reads through the delegate, and equality and hashing are also decided remotely.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolygonProxy {

    /**
     * This is the only state. It is final, so a proxy talks to one remote object for its whole
     * life.
     */
    private final PolygonRemote delegate;

    /**
     * PolygonProxy wraps a PolygonRemote.
     * @param delegate the instance to be proxied.
     */
    public PolygonProxy(PolygonRemote delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public void setHoles(List<? extends List<LatLng>> holes) {
        try {
            this.delegate.setHoles(holes);
        } catch (RemoteException e) {
            // The original RemoteException is kept as the cause, so the binder failure stays
            // visible in the stack trace.
            throw new RemoteFailureException(e);
        }
    }

    public void setGeodesic(boolean geodesic) {
        try {
            this.delegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            this.delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public List<LatLng> getPoints() {
        try {
            // The list is returned exactly as the delegate gives it; this method neither copies
            // nor checks it.
            return this.delegate.getPoints();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public List<List<LatLng>> getHoles() {
        try {
            return this.delegate.getHoles();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setStrokeWidth(float width) {
        try {
            this.delegate.setStrokeWidth(width);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public float getStrokeWidth() {
        try {
            return this.delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setStrokeColor(int strokeColor) {
        try {
            this.delegate.setStrokeColor(strokeColor);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public int getStrokeColor() {
        try {
            return this.delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setFillColor(int fillColor) {
        try {
            this.delegate.setFillColor(fillColor);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public int getFillColor() {
        try {
            return this.delegate.getFillColor();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * The delegate is still held after remove, so any later call still goes to the same remote
     * object.
     */
    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setPoints(List<LatLng> points) {
        try {
            this.delegate.setPoints(points);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    public boolean isGeodesic() {
        try {
            return this.delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * Uses the remote hash rather than this proxy's identity, so hashing a proxy costs a binder
     * call each time.
     */
    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * A null argument, or any object that is not a PolygonProxy, returns false without a remote
     * call. Otherwise this delegate is asked to compare itself with the other proxy's delegate.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolygonProxy)) {
            return false;
        }

        try {
            return this.delegate.equalsRemote(((PolygonProxy) other).delegate);
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }
}
