/*
 * Rebuilds a ProxyResponse from a SafeParcel-encoded Parcel. validateHeader returns the end
 * position, the loop reads each field header and dispatches on its field id, and checkEnd confirms
 * that reading stopped exactly at that end. A field that never appears keeps its default of 0 or
 * null. Unknown ids are skipped by their encoded length rather than failing the read.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = null;
        int end = SafeParcelReader.validateHeader(parcel);
        Bundle bundle = null;
        PendingIntent pendingIntent = null;

        // The variables i2, i3 and i hold fields 1, 3 and 1000.
        int i3 = 0;
        int i2 = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    i2 = SafeParcelReader.readIntField(readInt, parcel);
                    break;
                case 2:
                    pendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, readInt,
                            PendingIntent.CREATOR);
                    break;
                case 3:
                    i3 = SafeParcelReader.readIntField(readInt, parcel);
                    break;
                case 4:
                    bundle = SafeParcelReader.readBundle(readInt, parcel);
                    break;
                case 5:
                    bytes = SafeParcelReader.readByteArray(readInt, parcel);
                    break;
                case 1000:
                    i = SafeParcelReader.readIntField(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.checkEnd(end, parcel);
        // Constructor argument order is field 1000, field 1, field 2, field 3, field 4, field 5,
        // which is not the id order.
        return new ProxyResponse(i, i2, pendingIntent, i3, bundle, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed ProxyResponse array so the Parcelable machinery can fill it with created
        // objects.
        return new ProxyResponse[i];
    }
}
