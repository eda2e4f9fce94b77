/*
 * A CommonUtils subtype carrying one subscription id, which the constructor requires to be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultDispatcher extends CommonUtils {
    public final String subscriptionId;

    public DefaultDispatcher(String subscriptionId) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        this.subscriptionId = subscriptionId;
    }
}
