/*
 * Binds a PagingData to a coroutine scope and, at construction, builds a CachedPageEventFlow over
 * the PagingData's inner flow in that scope.
 */
package unnamed;

import androidx.paging.PagingData;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedSession {
    public final CoroutineScope scope;
    public final PagingData parent;
    public final androidx.paging.CachedPageEventFlow flow;

    public ScopedSession(CoroutineScope coroutineScope, PagingData flowSource2) {
        // A null scope or parent throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(flowSource2, "parent");
        this.scope = coroutineScope;
        this.parent = flowSource2;
        // The cached flow is created immediately and runs in the given scope, not lazily on first
        // use.
        this.flow = new androidx.paging.CachedPageEventFlow(flowSource2.getFlow$paging_common(), coroutineScope);
    }
}
