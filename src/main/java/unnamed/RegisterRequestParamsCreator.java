package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.S(parcel);
		Integer num = null;
		Double d = null;
		Uri uri = null;
		ArrayList registerRequests = null;
		ArrayList registeredKeys = null;
		ChannelIdValue channelIdValue = null;
		String str = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0002':
					num = SafeParcelReader.I(header, parcel);
					break;
				case '\u0003':
					d = SafeParcelReader.E(header, parcel);
					break;
				case '\u0004':
					uri = (Uri) SafeParcelReader.o(parcel, header, Uri.CREATOR);
					break;
				case '\u0005':
					registerRequests = SafeParcelReader.t(parcel, header, RegisterRequest.CREATOR);
					break;
				case '\u0006':
					registeredKeys = SafeParcelReader.t(parcel, header, RegisteredKey.CREATOR);
					break;
				case '\u0007':
					channelIdValue = (ChannelIdValue) SafeParcelReader.o(parcel, header, ChannelIdValue.CREATOR);
					break;
				case '\b':
					str = SafeParcelReader.p(header, parcel);
					break;
				default:
					SafeParcelReader.P(header, parcel);
					break;
			}
		}
		SafeParcelReader.v(end, parcel);
		return new RegisterRequestParams(num, d, uri, registerRequests, registeredKeys, channelIdValue, str);
	}

	@Override
	public final Object[] newArray(int i) {
		return new RegisterRequestParams[i];
	}
}
