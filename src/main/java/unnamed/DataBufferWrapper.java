package unnamed;

import com.google.android.gms.common.data.d;

/**
 * A loaded holder handed to a DataListener; its status code is the holder's e().
 */
final class DataBufferWrapper {
    final d holder;
    
    DataBufferWrapper(final d holder) {
        this.holder = holder;
    }
    
    int getStatusCode() {
        return this.holder.e();
    }
}
