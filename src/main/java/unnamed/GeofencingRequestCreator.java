/*
 * Rebuilds a zzbq object from a safe-parcel stream, and creates typed arrays of zzbq for
 * Parcelable array reads. createFromParcel reads the header to find where this object's data ends.
 * It then walks field records up to that position, keeps fields 1 to 3 in locals and skips any
 * other id. Finally it passes the three locals to the zzbq constructor. Fields missing from the
 * parcel keep their starting values: a null list, a null PendingIntent and an empty string.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbq;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        String str = "";
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the record header as the field id. For
            // example, a header of 0x00050003 gives id 3, the string field.
            int fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(readInt, parcel);
                    } else {
                        str = SafeParcelReader.readString(readInt, parcel);
                    }
                } else {
                    pendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(readInt, parcel);
            }
        }
        SafeParcelReader.finishHeader(end, parcel);
        return new zzbq(arrayList, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbq[i];
    }
}
