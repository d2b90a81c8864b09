package unnamed;

/**
 * Told when a call that returns nothing has completed.
 */
interface CompletionCallback {
    void onComplete();
}
