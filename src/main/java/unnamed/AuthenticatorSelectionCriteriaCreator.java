package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.S(parcel);
		String str = null;
		Boolean bool = null;
		String str2 = null;
		String str3 = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			char c = (char) header;
			if (c != '\u0002') {
				if (c != '\u0003') {
					if (c != '\u0004') {
						if (c != '\u0005') {
							SafeParcelReader.P(header, parcel);
						} else {
							str3 = SafeParcelReader.p(header, parcel);
						}
					} else {
						str2 = SafeParcelReader.p(header, parcel);
					}
				} else {
					bool = SafeParcelReader.C(header, parcel);
				}
			} else {
				str = SafeParcelReader.p(header, parcel);
			}
		}
		SafeParcelReader.v(end, parcel);
		return new AuthenticatorSelectionCriteria(str, bool, str2, str3);
	}

	@Override
	public final Object[] newArray(int i) {
		return new AuthenticatorSelectionCriteria[i];
	}
}
