/*
 * An immutable pair holding a ComponentName and an IBinder exactly as passed, with no null checks.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionInfo {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionInfo(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
