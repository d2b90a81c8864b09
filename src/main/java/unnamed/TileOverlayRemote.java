/*
 * Declares the calls a map tile overlay answers on its remote side. Every one may throw
 * RemoteException, even plain reads such as getId, getZIndex and isVisible, so each caller must
 * handle that failure.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The remote side of a map tile overlay; TileOverlayProxy wraps it.
 */
public interface TileOverlayRemote {
    boolean equalsRemote(TileOverlayRemote other) throws RemoteException;
    
    float getZIndex() throws RemoteException;
    
    int hashCodeRemote() throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    void setVisible(boolean visible) throws RemoteException;
    
    void clearTileCache() throws RemoteException;
    
    String getId() throws RemoteException;
    
    void remove() throws RemoteException;
    
    void setZIndex(float zIndex) throws RemoteException;
}
