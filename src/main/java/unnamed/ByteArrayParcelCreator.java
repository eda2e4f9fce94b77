/*
 * Rebuilds a zzhu from a parcel. It reads a header that gives the end position of the object's
 * data, then reads tagged fields until that position: two ints and a byte array, skipping unknown
 * tags. Fields that never appear keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhu;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzhu[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] bArr = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the tag, which hold the field id; the full
            // tag goes to each reader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 2:
                    i2 = ParcelReader.readIntField(readInt, parcel);
                    break;
                case 3:
                    bArr = ParcelReader.readByteArray(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new zzhu(bArr, i, i2);
    }
}
