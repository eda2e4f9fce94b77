/*
 * Rebuilds a SafeParcelResponse from a Parcel by reading field headers until the object's end
 * position. Field 1 is an int, field 2 is a raw byte range copied into a new Parcel, and field 3
 * is a zan. Any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelpers.validateObjectHeader(parcel);
        Parcel dataParcel = null;
        zan fieldMappings = null;
        // Stays 0 if field 1 is absent. The data and the mappings likewise stay null when their
        // fields are missing.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are matched against the field
            // numbers.
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelpers.readInt(readInt, parcel);
                    break;
                case 2:
                    // Byte length of field 2's payload, which starts at the current position.
                    int size = ParcelHelpers.readSize(readInt, parcel);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        // Copies size bytes into a pooled Parcel, then moves the source past them.
                        // Without that move, the payload bytes would be read as headers.
                        dataParcel = Parcel.obtain();
                        dataParcel.appendFrom(parcel, dataPosition, size);
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    } else {
                        // A zero-length field 2 gives null, not an empty Parcel.
                        dataParcel = null;
                        break;
                    }
                case 3:
                    fieldMappings = (zan) ParcelHelpers.createParcelable(parcel, readInt, zan.CREATOR);
                    break;
                default:
                    ParcelHelpers.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Runs after the loop so the final position can be checked against end.
        ParcelHelpers.ensureAtEnd(end, parcel);
        return new SafeParcelResponse(i, dataParcel, fieldMappings);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}
