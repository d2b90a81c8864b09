package unnamed;

import com.google.android.gms.common.data.d;

/**
 * A holder handed to a listener as it came from the client.
 */
final class HolderWrapper {
    final d holder;
    
    HolderWrapper(final d holder) {
        this.holder = holder;
    }
}
