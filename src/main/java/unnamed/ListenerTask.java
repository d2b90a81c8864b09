package unnamed;

/**
 * A callback's delivery queued on GamesClientImpl. runTask hands the result to the listener given
 * here; onCanceled frees what the task holds when it is dropped undelivered.
 */
abstract class ListenerTask {
    final Object listener;
    
    ListenerTask(final GamesClientImpl client, final Object listener) {
        this.listener = listener;
    }
    
    protected abstract void runTask(final Object listener);
    
    protected abstract void onCanceled();
}
