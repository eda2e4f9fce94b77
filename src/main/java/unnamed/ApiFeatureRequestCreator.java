/*
 * Rebuilds an ApiFeatureRequest from a Parcel written in the SafeParcel layout. It reads the
 * object header to learn where the object ends, then reads tagged fields until that point and
 * hands them to the constructor. Any field missing from the parcel keeps its default of null or
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String _readString = null;
        String _readString2 = null;
        ArrayList arrayList = null;
        boolean z = false;
        // The returned value is the end position of this object, so the loop reads only this
        // object's fields and leaves any following data untouched.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. Ids 1 to
            // 4 fill the feature list, the boolean and the two strings, and any other id is
            // skipped instead of failing.
            switch ((char) readHeader) {
                case 1:
                    arrayList = SafeParcelReader.readParcelableList(parcel, readHeader, Feature.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(readHeader, parcel);
                    break;
                case 3:
                    _readString = SafeParcelReader.readString(readHeader, parcel);
                    break;
                case 4:
                    _readString2 = SafeParcelReader.readString(readHeader, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readHeader, parcel);
                    break;
            }
        }
        SafeParcelReader.finishHeader(validateObjectHeader, parcel);
        return new ApiFeatureRequest(arrayList, z, _readString, _readString2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
