package unnamed;

/**
 * Receives two holders loaded together, with the status code of the second.
 */
interface DualHolderListener {
    void onTwoHoldersLoaded(int statusCode, HolderWrapper first, SecondHolderWrapper second);
}
