/*
 * Converts PolygonOptions to and from a parcel made of numbered fields wrapped in one object
 * header. writeToParcel opens the header, writes fields 1 through 9 and closes it.
 * readPolygonOptions reads the fields back by id up to the recorded end and builds a new
 * PolygonOptions from whatever arrived. The Parcelable.Creator methods only delegate to that
 * reader and to the typed array factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public class PolygonParcelable implements Parcelable.Creator {

    public static final int VERSION_CODE = 0;

    public static void writeToParcel(PolygonOptions polygon, Parcel dest, int flags) {
        // The value from beginObjectHeader must be passed to finishObjectHeader after the last
        // field. The ids written here are the same ids the reader switches on.
        int i = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, polygon.a());
        ParcelWriter.writeTypedList(dest, 2, polygon.c(), false);
        ParcelWriter.writeList(dest, 3, polygon.b(), false);
        ParcelWriter.writeFloat(dest, 4, polygon.e());
        ParcelWriter.writeInt(dest, 5, polygon.f());
        ParcelWriter.writeInt(dest, 6, polygon.g());
        ParcelWriter.writeFloat(dest, 7, polygon.h());
        ParcelWriter.writeBoolean(dest, 8, polygon.i());
        ParcelWriter.writeBoolean(dest, 9, polygon.j());
        ParcelWriter.finishObjectHeader(dest, i);
    }

    public PolygonOptions readPolygonOptions(Parcel parcel) {
        // The result of readSize is used as the end offset: fields are read while dataPosition is
        // below it.
        int version = ParcelReader.readSize(parcel);
        int versionCode = 0;
        ArrayList points = null;
        // holes starts as an empty list because field 3 is read into a list that is passed in,
        // while points stays null unless field 2 is present. A parcel carrying only fields 1 and 4
        // yields null points, empty holes, the given stroke width, zero colors and z-index, and
        // both flags false.
        ArrayList holes = new ArrayList<>();
        boolean visible = false;
        boolean geodesic = false;
        float strokeWidth = 0;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0;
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
                    ParcelReader.readList(parcel, header, holes, getClass().getClassLoader());
                    break;
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Ending past the recorded end means a field read ran beyond this object. That case throws
        // ParcelException instead of building a polygon.
        if (parcel.dataPosition() != version) {
            throw new ParcelException("Overread allowed size end=" + version, parcel);
        }
        return new PolygonOptions(versionCode, points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic);
    }

    public PolygonOptions[] newPolygonArray(int i) {
        return new PolygonOptions[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPolygonOptions(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newPolygonArray(i);
    }
}
