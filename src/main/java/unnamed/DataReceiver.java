package unnamed;

/**
 * Receives a received holder, as a HolderBuffer, with its status code.
 */
interface DataReceiver {
    void onDataReceived(int statusCode, HolderBuffer buffer);
}
