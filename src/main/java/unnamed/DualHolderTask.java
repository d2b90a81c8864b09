/*
 * Delivers a pair of holders to a DualHolderListener and settles which holders get i() called on
 * them. runTask casts the listener and calls invokeWithHolders, while onCanceled calls i() on each
 * holder that is non-null.
 */
package unnamed;

import com.google.android.gms.common.data.d;

final class DualHolderTask extends ListenerTask
{
    final GamesClientImpl client;
    private final d firstHolder;
    private final d secondHolder;
    
    DualHolderTask(final GamesClientImpl client, final DualHolderListener dualHolderListener, final d firstHolder, final d secondHolder) {
        this.client=client;
        super(client, dualHolderListener);
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }
    
    @Override
    protected void onCanceled() {
        if (this.firstHolder != null) {
            this.firstHolder.i();
        }
        if (this.secondHolder != null) {
            this.secondHolder.i();
        }
    }
    
    /**
     * There are three outcomes. If the listener is present and the call returns, neither holder
     * gets i() here. If the call throws, each non-null holder gets i() and the throwable is
     * rethrown. If the listener is null, both first and second get i() after the branch.
     */
    protected void invokeWithHolders(final DualHolderListener dualHolderListener) {
        d secondToRelease = null;
        d first = this.firstHolder;
        final d second = this.secondHolder;
        if (dualHolderListener != null) {
	        try {
	            // The first argument is second.e(), taken from the second holder rather than the
	            // first.
	            dualHolderListener.onTwoHoldersLoaded(second.e(), new HolderWrapper(first), new SecondHolderWrapper(second));
	            // on success the listener keeps both holders
	            first = null;
	        }
	        catch (Throwable e) {
	            if (first != null) {
	                first.i();
	            }
	            if (second != null) {
	                second.i();
	            }
	            throw e;
	        }
        }
        else {
            secondToRelease = second;
        }
        if (first != null) {
            first.i();
        }
        if (secondToRelease != null) {
            secondToRelease.i();
        }
    }
    
    @Override
    protected void runTask(final Object listener) {
        this.invokeWithHolders((DualHolderListener)listener);
    }
}
