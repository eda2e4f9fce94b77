/*
 * Rebuilds a zzo from a Parcel laid out as a length-prefixed run of tagged fields.
 * createFromParcel first reads a header that gives the end position, then loops over field
 * headers. It reads fields 1 to 4 and skips every other tag. The number of each field it reads
 * goes into a set that is handed to the constructor, so the result records which fields were
 * present. Reading has to stop exactly at the end position, or a parse exception is thrown.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

import java.util.ArrayList;
import java.util.HashSet;

public final class AccountDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReadHelper.readHeader(parcel);
        // Holds the numbers of the fields actually seen; fields that never appear keep their
        // defaults of 0 or null.
        HashSet hashSet = new HashSet();
        ArrayList parcelableArrayList = null;
        zzs nestedParcelable = null;
        int fieldOne = 0;
        int fieldThree = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field number; e.g.
            // a header whose low 16 bits are 3 reads into fieldThree.
            switch ((char) header) {
                case 1:
                    fieldOne = ParcelReadHelper.readInt(header, parcel);
                    hashSet.add(1);
                    break;
                case 2:
                    parcelableArrayList = ParcelReadHelper.readTypedList(parcel, header, zzu.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    fieldThree = ParcelReadHelper.readInt(header, parcel);
                    hashSet.add(3);
                    break;
                case 4:
                    nestedParcelable = (zzs) ParcelReadHelper.readParcelable(parcel, header, zzs.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    ParcelReadHelper.skipField(header, parcel);
                    break;
            }
        }
        // If a field read went past end, the position no longer equals end, and the exception
        // below is thrown instead of building the object.
        if (parcel.dataPosition() == end) {
            return new zzo(hashSet, fieldOne, parcelableArrayList, fieldThree, nestedParcelable);
        }
        throw new SafeParcelReader$ParseException(MiscUtils.concatIntString(end, "Overread allowed size end="), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
