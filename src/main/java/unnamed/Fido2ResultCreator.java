package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzu;

public final class Fido2ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFields.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            if ((char) readHeader != '\u0001') {
                ParcelFields.skipUnknownField(readHeader, parcel);
                continue;
            }
            ParcelFields.readKnownField(readHeader, parcel);
        }
        ParcelFields.finishHeader(validateObjectHeader, parcel);
        return new zzu();
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzu[i];
    }
}
