package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the tagged field format that ParcelReader reads: an object and each field start with a
 * header int holding the size of what follows (upper 24 bits) and the field id (low 8 bits; 0 for
 * the object). Null values go as Parcel writes them, so the last flag changes nothing.
 */
public final class ParcelWriter {
    private static int begin(final Parcel dest, final int id) {
        dest.writeInt(id);
        return dest.dataPosition();
    }
    
    private static void finish(final Parcel dest, final int id, final int start) {
        final int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt((end - start) << 8 | id);
        dest.setDataPosition(end);
    }
    
    public static int beginObjectHeader(final Parcel dest) {
        return begin(dest, 0);
    }
    
    public static void finishObjectHeader(final Parcel dest, final int start) {
        finish(dest, 0, start);
    }
    
    public static void writeInt(final Parcel dest, final int id, final int value) {
        dest.writeInt(4 << 8 | id);
        dest.writeInt(value);
    }
    
    public static void writeFloat(final Parcel dest, final int id, final float value) {
        dest.writeInt(4 << 8 | id);
        dest.writeFloat(value);
    }
    
    public static void writeBoolean(final Parcel dest, final int id, final boolean value) {
        writeInt(dest, id, value ? 1 : 0);
    }
    
    public static void writeByteArray(final Parcel dest, final int id, final byte[] value, final boolean writeNull) {
        final int start = begin(dest, id);
        dest.writeByteArray(value);
        finish(dest, id, start);
    }
    
    public static void writeBinder(final Parcel dest, final int id, final IBinder value, final boolean writeNull) {
        final int start = begin(dest, id);
        dest.writeStrongBinder(value);
        finish(dest, id, start);
    }
    
    public static <T extends Parcelable> void writeTypedList(final Parcel dest, final int id, final List<T> value, final boolean writeNull) {
        final int start = begin(dest, id);
        dest.writeTypedList(value);
        finish(dest, id, start);
    }
    
    public static void writeList(final Parcel dest, final int id, final List value, final boolean writeNull) {
        final int start = begin(dest, id);
        dest.writeList(value);
        finish(dest, id, start);
    }
}
