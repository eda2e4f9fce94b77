package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzr;

import java.util.ArrayList;

public final class NodeListCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        ArrayList list = null;
        boolean flag = false;
        int end = ParcelReader.readHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            char type = (char) header;
            if (type == '\u0001') {
                flag = ParcelReader.readBoolean(header, in);
            } else if (type != '\u0002') {
                ParcelReader.skipField(header, in);
            } else {
                list = ParcelReader.readList(header, in);
            }
        }
        ParcelReader.checkEnd(end, in);
        return new zzr(list, flag);
    }

    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
