/*
 * The constructor picks a binder implementation by API level: ModernServiceBinder on 26 and above,
 * LegacyServiceBinder below that.
 */
package unnamed;

import android.os.Build;

public abstract class ServiceBinderBase {

    public ServiceBinderBase() {
        new android.os.Binder();
        int n = Build.VERSION.SDK_INT;
        if (n >= 26) {
            new ModernServiceBinder(this);
            return;
        }

        new LegacyServiceBinder(this, 1);
    }
}
