package unnamed;

/**
 * Receives a loaded holder, as a HolderRef, with its status code.
 */
interface HolderListener {
    void onHolderReceived(int statusCode, HolderRef holder);
}
