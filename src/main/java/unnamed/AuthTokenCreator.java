/*
 * Rebuilds a zzv from a parcel written as a tagged object: readObjectHeader yields the end
 * position, then each field header is read and dispatched by id until that position is reached.
 * Ids 1 to 4 fill a string, a binder and two flags, and any other id is skipped. A field that
 * never appears keeps its default of null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzv;

public final class AuthTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        boolean thirdFlag = false;
        String text = null;
        IBinder binder = null;
        boolean fourthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    text = ParcelFieldReader.readString(header, parcel);
                    break;
                case 2:
                    binder = ParcelFieldReader.readBinder(header, parcel);
                    break;
                case 3:
                    thirdFlag = ParcelFieldReader.readBoolean(header, parcel);
                    break;
                case 4:
                    fourthFlag = ParcelFieldReader.readBoolean(header, parcel);
                    break;
                default:
                    // Skipping unknown ids lets the loop reach end even when the parcel carries
                    // fields this reader doesn't handle.
                    ParcelFieldReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(end, parcel);
        return new zzv(text, binder, thirdFlag, fourthFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested size, as Parcelable.Creator requires.
        return new zzv[i];
    }
}
