/*
 * Rebuilds a zzf from a parcel. It reads a header that gives the end position, then reads tagged
 * fields until that position: a binder, an IntentFilter array and two strings. Any other tag is
 * skipped. Fields that never appear stay null.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzf;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzf[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder iBinder = null;
        IntentFilter[] intentFilterArr = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the tag as the field id.
            switch ((char) readInt) {
                // There is no case 1, so a field with id 1 is skipped like any unknown id.
                case 2:
                    iBinder = ParcelReader.readBinder(readInt, parcel);
                    break;
                case 3:
                    // Each element is built with IntentFilter.CREATOR; the result is cast back to
                    // the element type.
                    intentFilterArr = (IntentFilter[]) ParcelReader.readTypedArray(parcel, readInt, IntentFilter.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.readString(readInt, parcel);
                    break;
                case 5:
                    str2 = ParcelReader.readString(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        // The two strings are passed in parcel order: field 4, then field 5.
        return new zzf(iBinder, intentFilterArr, str, str2);
    }
}
