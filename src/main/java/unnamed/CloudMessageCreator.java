/*
 * Rebuilds a CloudMessage from a Parcel by reading field headers until the object's end position.
 * Only field 1 is kept, and it is read as an Intent. Every other field is skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelpers.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, and that value is compared
            // with 1.
            if (((char) readInt) != 1) {
                ParcelHelpers.skipUnknownField(readInt, parcel);
            } else {
                // If field 1 appears more than once, the last Intent read wins. If it never
                // appears, the message is built with null.
                intent = (Intent) ParcelHelpers.createParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        // Runs after the loop, so the final read position can be checked against end before the
        // message is built.
        ParcelHelpers.ensureAtEnd(end, parcel);
        return new CloudMessage(intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
