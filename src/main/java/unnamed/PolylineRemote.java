/*
 * Declares the calls made on a polyline that sits behind a remote interface: its points, color,
 * width, z-index, visibility and geodesic flag, plus removing it and reading its id. Every call
 * may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The remote side of a map polyline; PolylineProxy wraps it.
 */
public interface PolylineRemote {
    void setGeodesic(boolean geodesic) throws RemoteException;
    
    void setZIndex(float zIndex) throws RemoteException;
    
    void remove() throws RemoteException;
    
    List<LatLng> getPoints() throws RemoteException;
    
    String getId() throws RemoteException;
    
    void setPoints(List<LatLng> points) throws RemoteException;
    
    void setVisible(boolean visible) throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    void setColor(int color) throws RemoteException;
    
    int getColor() throws RemoteException;
    
    void setWidth(float width) throws RemoteException;
    
    float getWidth() throws RemoteException;
    
    float getZIndex() throws RemoteException;
    
    /**
     * Hashing and equality are computed on the remote side, and equalsRemote takes another
     * PolylineRemote rather than an Object.
     */
    int hashCodeRemote() throws RemoteException;
    
    boolean equalsRemote(PolylineRemote other) throws RemoteException;
    
    boolean isGeodesic() throws RemoteException;
}
