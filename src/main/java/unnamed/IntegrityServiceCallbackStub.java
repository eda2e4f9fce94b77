/*
 * Receives binder calls for the integrity service callback descriptor and hands the result Bundle
 * from the parcel to onResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class IntegrityServiceCallbackStub extends BinderStub implements ResultCallback8 {
    public IntegrityServiceCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 2 is handled. Any other code returns false, so the call is
        // reported as not handled.
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel);
        ParcelUtils.enforceNoDataAvail(parcel);
        onResult(bundle);
        return true;
    }
}
