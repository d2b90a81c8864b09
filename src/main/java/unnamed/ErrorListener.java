package unnamed;

/**
 * Receives an error code and its message.
 */
interface ErrorListener {
    void onError(int statusCode, String message);
}
