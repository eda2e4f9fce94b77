/*
 * Passes an IBinder and a string straight to the zaa base constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class BinderProxy extends zaa {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
