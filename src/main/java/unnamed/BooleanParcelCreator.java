/*
 * Rebuilds a zzz object from a parcel, reading field 1 as its boolean and skipping every other
 * field up to the end offset from the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzz;

public final class BooleanParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		boolean value = false;
		int end = ParcelReader.readHeader(parcel);
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// The low 16 bits of the header int hold the field id.
			if ((char) readInt != 1) {
				ParcelReader.skipUnknownField(readInt, parcel);
			} else {
				value = ParcelReader.readBoolean(readInt, parcel);
			}
		}
		ParcelReader.finishObject(end, parcel);
		return new zzz(value);
	}

	@Override
	public final Object[] newArray(int i) {
		return new zzz[i];
	}
}
