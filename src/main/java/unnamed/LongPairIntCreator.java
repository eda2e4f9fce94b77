/*
 * Rebuilds a zzag object from a safe-parcel stream. It reads the header's end offset and decodes
 * records until that offset. Field 1 and field 3 become longs and field 2 becomes an int; unknown
 * ids are skipped. Fields absent from the parcel stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        long firstValue = 0;
        long secondValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(readInt, parcel);
                    } else {
                        secondValue = SafeParcelReader.readLong(readInt, parcel);
                    }
                } else {
                    intValue = SafeParcelReader.readInt(readInt, parcel);
                }
            } else {
                firstValue = SafeParcelReader.readLong(readInt, parcel);
            }
        }
        SafeParcelReader.finishHeader(end, parcel);
        // The constructor takes field 1, field 3 and then field 2, which is not field-id order.
        return new zzag(firstValue, secondValue, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzag[i];
    }
}
