package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tagged field format that ParcelWriter writes: each header int holds the size of what
 * follows (upper 24 bits) and the field id (low 8 bits).
 */
public final class ParcelReader {
    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readSize(final Parcel parcel) {
        final int header = parcel.readInt();
        return parcel.dataPosition() + (header >>> 8);
    }
    
    public static int readHeader(final Parcel parcel) {
        return parcel.readInt();
    }
    
    public static int getFieldId(final int header) {
        return header & 0xFF;
    }
    
    public static int readInt(final Parcel parcel, final int header) {
        return parcel.readInt();
    }
    
    public static float readFloat(final Parcel parcel, final int header) {
        return parcel.readFloat();
    }
    
    public static boolean readBoolean(final Parcel parcel, final int header) {
        return parcel.readInt() != 0;
    }
    
    public static byte[] readByteArray(final Parcel parcel, final int header) {
        return parcel.createByteArray();
    }
    
    public static IBinder readBinder(final Parcel parcel, final int header) {
        return parcel.readStrongBinder();
    }
    
    public static <T> ArrayList<T> readTypedList(final Parcel parcel, final int header, final Parcelable.Creator<T> creator) {
        return parcel.createTypedArrayList(creator);
    }
    
    public static void readList(final Parcel parcel, final int header, final List list, final ClassLoader loader) {
        parcel.readList(list, loader);
    }
    
    public static void skipUnknownField(final Parcel parcel, final int header) {
        parcel.setDataPosition(parcel.dataPosition() + (header >>> 8));
    }
}
