package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;

public final class SavePasswordResultCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int validateObjectHeader = Dd4.S(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = parcel.readInt();
            if ((char)header != '\u0001') {
                Dd4.P(header, parcel);
            }
            else {
                pendingIntent = (PendingIntent)Dd4.o(parcel, header, PendingIntent.CREATOR);
            }
        }
        Dd4.v(validateObjectHeader, parcel);
        return new SavePasswordResult(pendingIntent);
    }
    
    @Override
    public final Object[] newArray(int n) {
        return new SavePasswordResult[n];
    }
}
