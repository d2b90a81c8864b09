package unnamed;

/**
 * Receives a loaded data buffer with its status code.
 */
interface DataListener {
    void onDataReceived(int statusCode, DataBufferWrapper dataBuffer);
}
