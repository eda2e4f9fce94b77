/*
 * An IoTimeout that never fires: deadline and timeout calls return the same instance without
 * storing anything, and throwIfReached does nothing, though timeout still rejects a null unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout deadlineNanoTime(long nanos) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout timeout(long duration, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }
}
