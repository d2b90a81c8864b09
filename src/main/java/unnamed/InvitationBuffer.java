package unnamed;

import com.google.android.gms.common.data.d;

/**
 * The invitations of a holder, one per row; release() closes the holder.
 */
final class InvitationBuffer {
    final d holder;
    
    InvitationBuffer(final d holder) {
        this.holder = holder;
    }
    
    int getCount() {
        return this.holder.rows.size();
    }
    
    Object get(final int position) {
        return this.holder.rows.get(position);
    }
    
    void release() {
        this.holder.i();
    }
}
