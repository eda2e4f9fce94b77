/*
 * Adds nothing to ServiceSessionBase; its constructor passes the context, component name and
 * callback straight to it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceSession extends ServiceSessionBase
{
    public ServiceSession(final Context context, final ComponentName componentName, final ServiceSessionCallback callback) {
        super(context, componentName, callback);
    }
}
