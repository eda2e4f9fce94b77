package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Status status = null;
    LocationSettingsStates states = null;
    int end = ParcelReader.readHeader(parcel);

    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case '\u0001':
          status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
          break;
        case '\u0002':
          states = (LocationSettingsStates) ParcelReader.readParcelable(parcel, readInt, LocationSettingsStates.CREATOR);
          break;
        default:
          ParcelReader.skipField(readInt, parcel);
          break;
        }
    }
    ParcelReader.ensureAtEnd(end, parcel);
    return new LocationSettingsResult(status, states);
  }

  @Override
  public final Object[] newArray(int i) {
    return new LocationSettingsResult[i];
  }
}
