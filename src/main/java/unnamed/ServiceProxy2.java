/*
 * Binder proxy for RemoteServiceInterface that passes its binder and string to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BaseBinderProxy implements RemoteServiceInterface {
    public ServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
