package unnamed;

import android.os.Parcel;

/**
 * A parcel that does not read back as the tagged field format; the message tells where the parcel
 * stood.
 */
public class ParcelException extends RuntimeException {
    public ParcelException(final String message, final Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
