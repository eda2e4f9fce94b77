package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WearableStringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != '\u0001') {
                SafeParcelReader.P(readInt, parcel);
            } else {
                value = SafeParcelReader.p(readInt, parcel);
            }
        }
        SafeParcelReader.v(end, parcel);
        return new zzhs(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzhs[i];
    }
}
