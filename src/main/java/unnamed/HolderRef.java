package unnamed;

import com.google.android.gms.common.data.d;

/**
 * A loaded holder handed to a HolderListener.
 */
final class HolderRef {
    final d holder;
    
    HolderRef(final d holder) {
        this.holder = holder;
    }
}
