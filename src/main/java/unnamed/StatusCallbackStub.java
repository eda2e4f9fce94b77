/*
 * Binder stub for the IStatusCallback descriptor. asInterface turns an IBinder into a
 * StatusCallback, and zaa unpacks incoming transactions and routes them to onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.common.api.internal.StatusCallback;

public abstract class StatusCallbackStub extends zab implements StatusCallback {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    public static StatusCallback asInterface(IBinder iBinder) {
        // A null binder gives a null callback.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
        // An object in the same process that already implements StatusCallback is returned
        // directly; any other binder is wrapped in a StatusCallbackProxy.
        if (queryLocalInterface instanceof StatusCallback) {
            return (StatusCallback) queryLocalInterface;
        }
        return new StatusCallbackProxy(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override // com.google.android.gms.internal.base.zab
    public final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled. It reads a Status with Status.CREATOR and calls
        // zac.zad on the parcel before delivering the Status to onResult. Any other code returns
        // false.
        if (i == 1) {
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
            zac.zad(parcel);
            onResult(status);
            return true;
        }
        return false;
    }
}
