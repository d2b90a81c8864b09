/*
 * Serializes and restores Tile objects in a header-prefixed field format. writeToParcel emits four
 * numbered fields inside an object header, and readTile walks the fields by id up to the recorded
 * end, keeping the default for any field that is missing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Tile;

public class TileParcelable implements Parcelable.Creator {

    public static final int VERSION_CODE = 0;

    public static void writeToParcel(Tile tile, Parcel dest, int flags) {
        int i = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, tile.a());
        ParcelWriter.writeInt(dest, 2, tile.b);
        ParcelWriter.writeInt(dest, 3, tile.c);
        ParcelWriter.writeByteArray(dest, 4, tile.d, false);
        ParcelWriter.finishObjectHeader(dest, i);
    }

    public Tile readTile(Parcel parcel) {
        // The value from readSize marks where this tile's fields end in the parcel.
        int version = ParcelReader.readSize(parcel);

        int versionCode = 0;
        int width = 0;
        int height = 0;
        byte[] data = null;
        // Fields may arrive in any order and unknown ids are skipped. If a field is absent, width
        // and height stay 0 and data stays null.
        while (parcel.dataPosition() < version) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Landing past the end means a field read crossed the object boundary, so ParcelException
        // is thrown instead of returning a partial tile.
        if (parcel.dataPosition() != version) {
            throw new ParcelException("Overread allowed size end=" + version, parcel);
        }
        return new Tile(versionCode, width, height, data);
    }

    public Tile[] newTileArray(int i) {
        return new Tile[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTile(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTileArray(i);
    }
}
