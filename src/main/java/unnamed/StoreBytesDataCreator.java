package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StoreBytesDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.S(parcel);
        String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
        boolean flag = false;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        SafeParcelReader.P(readInt, parcel);
                    } else {
                        key = SafeParcelReader.p(readInt, parcel);
                    }
                } else {
                    flag = SafeParcelReader.B(readInt, parcel);
                }
            } else {
                bytes = SafeParcelReader.m(readInt, parcel);
            }
        }
        SafeParcelReader.v(end, parcel);
        return new StoreBytesData(key, flag, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StoreBytesData[i];
    }
}
