package unnamed;

import com.google.android.gms.common.data.d;

/**
 * A received holder handed to a DataReceiver.
 */
final class HolderBuffer {
    final d holder;
    
    HolderBuffer(final d holder) {
        this.holder = holder;
    }
}
