/*
 * Declares the calls made on a polygon that sits behind a remote interface: reading and setting
 * its outline points, holes, stroke, fill, z-index, visibility and geodesic flag, plus removing it
 * and reading its id. Every method declares RemoteException, so any call can fail, and callers
 * must catch that exception or pass it on.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The remote side of a map polygon; PolygonProxy wraps it.
 */
public interface PolygonRemote {
    /**
     * Each hole is its own list of points, so this takes a list of lists, the same shape that
     * getHoles returns.
     */
    void setHoles(List<? extends List<LatLng>> holes) throws RemoteException;
    
    void setGeodesic(boolean geodesic) throws RemoteException;
    
    void setZIndex(float zIndex) throws RemoteException;
    
    List<LatLng> getPoints() throws RemoteException;
    
    List<List<LatLng>> getHoles() throws RemoteException;
    
    void setStrokeWidth(float width) throws RemoteException;
    
    float getStrokeWidth() throws RemoteException;
    
    void setStrokeColor(int strokeColor) throws RemoteException;
    
    int getStrokeColor() throws RemoteException;
    
    void setFillColor(int fillColor) throws RemoteException;
    
    int getFillColor() throws RemoteException;
    
    float getZIndex() throws RemoteException;
    
    void remove() throws RemoteException;
    
    String getId() throws RemoteException;
    
    void setPoints(List<LatLng> points) throws RemoteException;
    
    void setVisible(boolean visible) throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    boolean isGeodesic() throws RemoteException;
    
    /**
     * Hashing and equality are computed on the remote side. equalsRemote compares against another
     * PolygonRemote rather than an Object.
     */
    int hashCodeRemote() throws RemoteException;
    
    boolean equalsRemote(PolygonRemote other) throws RemoteException;
}
