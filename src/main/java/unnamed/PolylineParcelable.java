/*
 * Writes PolylineOptions into a parcel as seven numbered fields inside one object header and reads
 * them back into a new PolylineOptions, serving as its Parcelable.Creator. The reader does not
 * depend on field order: it dispatches on each field's id and keeps default values for ids that
 * never appear.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class PolylineParcelable implements Parcelable.Creator {

    public static final int VERSION_CODE = 0;

    public static void writeToParcel(PolylineOptions options, Parcel dest, int flags) {
        int i = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, options.a());
        ParcelWriter.writeTypedList(dest, 2, options.b(), false);
        ParcelWriter.writeFloat(dest, 3, options.c());
        ParcelWriter.writeInt(dest, 4, options.d());
        ParcelWriter.writeFloat(dest, 5, options.e());
        ParcelWriter.writeBoolean(dest, 6, options.f());
        ParcelWriter.writeBoolean(dest, 7, options.g());
        ParcelWriter.finishObjectHeader(dest, i);
    }

    public PolylineOptions readPolylineOptions(Parcel parcel) {
        // The result is treated as the position where this object ends, and it bounds the loop
        // below.
        int version = ParcelReader.readSize(parcel);

        int versionCode = 0;
        ArrayList points = null;
        float width = 0;
        int color = 0;
        float zIndex = 0;
        boolean visible = false;
        boolean geodesic = false;
        // An unlisted id, such as field 8, goes to skipUnknownField and reading continues, so
        // extra fields do not stop decoding. If an id repeats, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < version) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    points = ParcelReader.readTypedList(parcel, header, LatLng.a);
                    break;
                case 3:
                    width = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    color = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    geodesic = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A final position past the end shows that a field read consumed bytes beyond this object,
        // so ParcelException is thrown rather than returning the options.
        if (parcel.dataPosition() != version) {
            throw new ParcelException("Overread allowed size end=" + version, parcel);
        }
        // points is null when field 2 was absent, and the constructor receives it as is.
        return new PolylineOptions(versionCode, points, width, color, zIndex, visible, geodesic);
    }

    public PolylineOptions[] newPolylineArray(int i) {
        return new PolylineOptions[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPolylineOptions(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newPolylineArray(i);
    }
}
