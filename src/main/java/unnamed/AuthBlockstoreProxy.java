/*
 * Passes the binder and interface descriptor straight to zza and adds no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.auth_blockstore.zza;

public final class AuthBlockstoreProxy extends zza implements kj1 {
    public AuthBlockstoreProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
