/*
 * Receives bind callbacks for an in-app billing service connection. Only variant 0 does work: on
 * connect it reflectively calls the static asInterface of the service's Stub class on the binder
 * and stores the result in BillingServiceState.inAppBillingService. On disconnect, variant 0 only
 * checks its argument, and every other variant returns at once from both callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class BillingServiceConnection implements ServiceConnection {
    /**
     * Selects the branch taken in both callbacks; only 0 has behaviour.
     */
    public final int variant;

    public BillingServiceConnection(int i) {
        this.variant = i;
    }

    private final void handleConnected(ComponentName name, IBinder binder) {
    }

    private final void handleDisconnected(ComponentName name) {
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                AtomicBoolean atomicBoolean = BillingServiceState.started;
                Context context = SdkContext.getApplicationContext();
                ReflectionHelper reflectionHelper = ReflectionHelper.INSTANCE;
                Object obj = null;
                // Reflection is skipped when CrashGuard reports a recorded failure for
                // ReflectionHelper, and a throw during the call is recorded rather than
                // propagated; either way obj stays null.
                if (!CrashGuard.isReported(ReflectionHelper.class)) {
                    try {
                        obj = ReflectionHelper.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", (Object) null, new Object[]{service});
                    } catch (Throwable th) {
                        CrashGuard.report(ReflectionHelper.class, th);
                    }
                }
                // Stored unconditionally, so a skipped or failed lookup overwrites any earlier
                // interface with null.
                BillingServiceState.inAppBillingService = obj;
                return;
            }
            default:
                return;
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            default:
                return;
        }
    }
}
