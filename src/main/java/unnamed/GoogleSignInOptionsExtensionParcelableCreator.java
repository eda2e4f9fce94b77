/*
 * Parcelable creator that rebuilds a GoogleSignInOptionsExtensionParcelable from a length-prefixed
 * field stream. readHeader yields the end position, and the loop reads field headers until that
 * position. Ids 1 to 3 fill versionCode, extensionType and bundle, and unknown ids are skipped.
 * validateEnd then checks that reading ended where the header said. Absent fields keep the
 * defaults 0, 0 and null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class GoogleSignInOptionsExtensionParcelableCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        int versionCode = 0;
        int extensionType = 0;
        while (parcel.dataPosition() < header) {
            final int field = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id, so any
            // size information in the upper bits does not affect the match.
            switch ((char)field) {
                default: {
                    ParcelReader.skipField(field, parcel);
                    continue;
                }
                case 3: {
                    bundle = ParcelReader.readBundleField(field, parcel);
                    continue;
                }
                case 2: {
                    extensionType = ParcelReader.readIntField(field, parcel);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readIntField(field, parcel);
                    continue;
                }
            }
        }
        ParcelReader.validateEnd(header, parcel);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns an empty typed array of length n, as the Parcelable.Creator contract requires.
        return new GoogleSignInOptionsExtensionParcelable[n];
    }
}
