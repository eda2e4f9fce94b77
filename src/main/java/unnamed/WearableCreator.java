package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzcd;

public final class WearableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != '\u0002') {
                ParcelReader.skipUnknownField(header, parcel);
                continue;
            }
            value = ParcelReader.readInt(header, parcel);
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzcd(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcd[size];
    }
}
