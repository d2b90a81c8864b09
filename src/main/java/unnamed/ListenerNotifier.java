package unnamed;

import com.google.android.gms.common.data.d;

/**
 * A ListenerTask that carries one holder: runTask passes it to notifyHolderObject, and a cancelled
 * task closes it with i(), since no listener will receive it.
 */
abstract class ListenerNotifier extends ListenerTask {
    private final d holder;
    
    ListenerNotifier(final GamesClientImpl client, final Object listener, final d holder) {
        super(client, listener);
        this.holder = holder;
    }
    
    protected abstract void notifyHolderObject(final Object listener, final d holder);
    
    @Override
    protected void runTask(final Object listener) {
        this.notifyHolderObject(listener, this.holder);
    }
    
    @Override
    protected void onCanceled() {
        if (this.holder != null) {
            this.holder.i();
        }
    }
}
