/*
 * Rebuilds a DeleteBytesRequest from a parcel. ParcelReader.validateHeader gives the end position
 * of the data; after it, each field begins with an int whose low 16 bits, kept by the char cast,
 * give its id. Id 1 is a string list and id 2 a boolean. Any other id is skipped, and absent
 * fields stay null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;

import java.util.ArrayList;

public final class DeleteBytesRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ArrayList list = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            char c = (char) i;
            if (c == 1) {
                list = ParcelReader.createStringList(i, parcel);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(i, parcel);
            } else {
                flag = ParcelReader.readBoolean(i, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new DeleteBytesRequest(list, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeleteBytesRequest[i];
    }
}
