/*
 * Base for paging data sources whose invalidation state lives entirely in a CallbackTracker.
 * Listeners are registered and removed through it, invalidate forwards to it, and isInvalid and
 * the callback count read its invalid flag and callbacks list. The constructor fixes the source
 * type and turns on page dropping and contiguity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class InvalidatingDataSource {
    public static final DataSourceCompanion Companion = new DataSourceCompanion();
    private final CallbackTracker invalidateCallbackTracker;
    private final boolean isContiguous;
    private final DataSourceType type;

    public InvalidatingDataSource(DataSourceType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // The tracker is built here, before any register or invalidate call can reach it; its
        // second argument captures this.
        this.invalidateCallbackTracker = new CallbackTracker(ServiceKeys.callbackInvoker, new SingleCaptureLambda(this, 9));
        this.isContiguous = true;
        this.supportsPageDropping = true;
    }

    private final boolean supportsPageDropping;

    public void addInvalidatedCallback(InvalidationListener onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        // Null listeners are rejected before reaching the tracker, as in removal.
        this.invalidateCallbackTracker.register(onInvalidatedCallback);
    }

    public final int getInvalidateCallbackCount$paging_common_release() {
        return this.invalidateCallbackTracker.callbacks.size();
    }

    public boolean getSupportsPageDropping$paging_common_release() {
        return this.supportsPageDropping;
    }

    public final DataSourceType getType$paging_common_release() {
        return this.type;
    }

    public void invalidate() {
        this.invalidateCallbackTracker.invalidate();
    }

    public boolean isInvalid() {
        return this.invalidateCallbackTracker.invalid;
    }

    public void removeInvalidatedCallback(InvalidationListener onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.invalidateCallbackTracker.unregister(onInvalidatedCallback);
    }
}
