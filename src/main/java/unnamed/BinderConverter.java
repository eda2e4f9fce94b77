/*
 * Turns an Android IBinder into an object chosen by each implementation.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    Object fromBinder(IBinder binder);
}
