/*
 * Handles parcel transfer for TileOverlayOptions. Four numbered fields, one of them a binder, are
 * written inside an object header and read back by id into a new TileOverlayOptions. The Creator
 * methods route to that reader and to the array factory.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayOptionsParcelable implements Parcelable.Creator {

    public static final int VERSION_CODE = 0;

    public static void writeToParcel(TileOverlayOptions tileOverlay, Parcel dest, int flags) {
        int i = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, tileOverlay.a());
        // Field 2 is written with writeBinder and read back with readBinder into an IBinder, which
        // the options constructor receives directly.
        ParcelWriter.writeBinder(dest, 2, tileOverlay.b(), false);
        ParcelWriter.writeBoolean(dest, 3, tileOverlay.e());
        ParcelWriter.writeFloat(dest, 4, tileOverlay.d());
        ParcelWriter.finishObjectHeader(dest, i);
    }

    public TileOverlayOptions readTileOverlayOptions(Parcel parcel) {
        int version = ParcelReader.readSize(parcel);

        int versionCode = 0;
        IBinder fromTileProvider = null;
        boolean visible = false;
        float zIndex = 0;
        // Field order does not matter and unknown ids are skipped. A missing field keeps its
        // default: a null binder, visible false and z-index 0.
        while (parcel.dataPosition() < version) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fromTileProvider = ParcelReader.readBinder(parcel, header);
                    break;
                case 3:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading past the end recorded by readSize is an error and is reported through
        // ParcelException.
        if (parcel.dataPosition() != version) {
            throw new ParcelException("Overread allowed size end=" + version, parcel);
        }
        return new TileOverlayOptions(versionCode, fromTileProvider, visible, zIndex);
    }

    public TileOverlayOptions[] newTileOverlayOptionsArray(int i) {
        return new TileOverlayOptions[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTileOverlayOptions(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTileOverlayOptionsArray(i);
    }
}
