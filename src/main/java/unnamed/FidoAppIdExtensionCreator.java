package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

public final class FidoAppIdExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReadHelper.readHeader(parcel);
        String str = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != '\u0002') {
                ParcelReadHelper.skipField(header, parcel);
            } else {
                str = ParcelReadHelper.readString(header, parcel);
            }
        }
        ParcelReadHelper.ensureEnd(end, parcel);
        return new FidoAppIdExtension(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FidoAppIdExtension[size];
    }
}
