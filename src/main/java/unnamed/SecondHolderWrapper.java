package unnamed;

import com.google.android.gms.common.data.d;

/**
 * The second of two holders loaded together.
 */
final class SecondHolderWrapper {
    final d holder;
    
    SecondHolderWrapper(final d holder) {
        this.holder = holder;
    }
}
