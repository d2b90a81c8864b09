package unnamed;

import android.os.RemoteException;

public final class RemoteFailureException extends RuntimeException {
    /**
     * Represents a RemoteException as an unchecked type, to avoid having to declare throws for it
     * with every method call.
     */
    public RemoteFailureException(RemoteException cause) {
        // The original RemoteException remains reachable through getCause().
        super(cause);
    }
}
