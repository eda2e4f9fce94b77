/*
 * Binder stub for the IAccountAccessor descriptor. asInterface turns an IBinder into an Xh1,
 * preferring an object in the same process over a proxy. zza serves incoming transactions by
 * answering code 2 with the Account from the subclass's zzb().
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public abstract class IAccountAccessorStub extends zzb implements Xh1 {
    public IAccountAccessorStub() {
        super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    public static Xh1 asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (localInterface instanceof Xh1) {
            return (Xh1) localInterface;
        }
        // A remote binder, or a local one of another type, is wrapped in a qn4 proxy under the
        // same descriptor.
        return new qn4(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override // com.google.android.gms.internal.common.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 2 is handled; returning false tells the caller the code was not
        // recognised.
        if (i != 2) {
            return false;
        }
        Account account = zzb();
        // The no-exception marker must come before the Account in the reply, because the calling
        // side reads it first.
        parcel2.writeNoException();
        zzc.zzd(parcel2, account);
        return true;
    }
}
