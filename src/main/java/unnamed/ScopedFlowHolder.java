/*
 * Holds a source flow, the global scope it is tied to and its owning coroutine, plus two
 * ScopeFactory helpers built around this holder.
 */
package unnamed;

import kotlin.LazyKt;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;

public final class ScopedFlowHolder {
    public final GlobalScope scope;
    public final Flow source;
    public final ProduceValueCoroutine owner;
    public final ScopeFactory sharingHelper;
    public final Object lazyValue;

    public ScopedFlowHolder(ProduceValueCoroutine owner, GlobalScope scope, Flow source) {
        // A null scope or source throws before any field is assigned.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(source, "source");
        this.scope = scope;
        this.source = source;
        this.owner = owner;
        this.sharingHelper = new ScopeFactory(this, 1);
        // Mode 1 is created right away, while mode 0 sits in a synchronized lazy, computed on
        // first access with other threads waiting for it. Both are built after scope, source and
        // owner are set.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeFactory(this, 0));
    }
}
