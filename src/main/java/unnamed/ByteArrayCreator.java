/*
 * Parcelable creator that reads an array of byte arrays from field 1 of a tagged parcel and wraps
 * it in zzak; other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzak;

public final class ByteArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        byte[][] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            if (((char) header) != 1) {
                ParcelFieldReader.skipField(header, parcel);
            } else {
                int size = ParcelFieldReader.readSize(header, parcel);
                // The start of the field payload, so the cursor can later jump exactly `size`
                // bytes past it.
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    // an empty field clears the value read so far
                    values = null;
                    continue;
                } else {
                    // The payload is a count followed by that many byte arrays; for example, a
                    // count of 2 gives two `createByteArray` reads.
                    int count = parcel.readInt();
                    byte[][] read = new byte[count][];
                    for (int index = 0; index < count; index++) {
                        read[index] = parcel.createByteArray();
                    }
                    // Moves to the declared end of the field regardless of how many bytes the
                    // arrays used, keeping the cursor aligned on the next header.
                    parcel.setDataPosition(dataPosition + size);
                    values = read;
                }
            }
        }
        ParcelFieldReader.checkAtEnd(end, parcel);
        return new zzak(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzak[size];
    }
}
