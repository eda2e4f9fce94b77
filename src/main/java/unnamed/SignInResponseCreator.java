/*
 * Rebuilds a zak from a Parcel. It reads tagged fields until the object's end position, then
 * builds the result from a version code, a ConnectionResult and a zav.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = Dd4.S(parcel);
        // Fields missing from the parcel keep these defaults, 0 and null.
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        zav accountResponse = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each field id is the low 16 bits of its header, so fields may arrive in any order.
            // Ids 1 to 3 fill the three values and any other id is passed to Dd4.P.
            switch ((char) header) {
                case 1:
                    versionCode = Dd4.H(header, parcel);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) Dd4.o(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = (zav) Dd4.o(parcel, header, zav.CREATOR);
                    break;
                default:
                    Dd4.P(header, parcel);
                    break;
            }
        }
        // Called with the end position found at the start, once the read loop has stopped.
        Dd4.v(end, parcel);
        return new zak(versionCode, connectionResult, accountResponse);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every entry null.
        return new zak[i];
    }
}
