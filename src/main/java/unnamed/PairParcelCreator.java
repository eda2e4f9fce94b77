package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdn;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int hintId = 0;
        int hintVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    hintId = SafeParcelReader.readInt(header, parcel);
                    break;
                case '\u0003':
                    hintVersion = SafeParcelReader.readInt(header, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        return new zzdn(hintId, hintVersion);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdn[i];
    }
}
