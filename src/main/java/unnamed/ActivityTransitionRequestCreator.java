/*
 * Rebuilds an ActivityTransitionRequest from a Parcel. validateObjectHeader gives the end position
 * of the object. The loop then reads one field header at a time and dispatches on its id to fill
 * the transitions list, two strings and the client identity list, skipping any other id.
 * finishHeader checks the end before the constructor runs, and fields absent from the parcel stay
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList transitions = null;
        String stringField2 = null;
        ArrayList clientIdentities = null;
        String stringField4 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; the readers still take the
            // whole header.
            char c = (char) header;
            if (c == 1) {
                transitions = ParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
            } else if (c == 2) {
                stringField2 = ParcelReader.readStringField(header, parcel);
            } else if (c == 3) {
                clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                stringField4 = ParcelReader.readStringField(header, parcel);
            }
        }
        ParcelReader.finishHeader(end, parcel);
        // The constructor order differs from the field ids: strings 2 and 4 come before lists 1
        // and 3.
        return new ActivityTransitionRequest(stringField2, stringField4, transitions, clientIdentities);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionRequest[size];
    }
}
