/*
 * Holds a GlobalScope, an owning ProduceValueCoroutine and an upstream Flow, and builds a
 * ScopeCollector bound to this instance when it is constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineScopeImpl {
    public final GlobalScope scope;
    public final ProduceValueCoroutine owner;
    public final Flow upstream;
    public final ScopeCollector collector;

    public CoroutineScopeImpl(ProduceValueCoroutine owner, GlobalScope scope, Flow flow) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(flow, "upstream");
        this.scope = scope;
        this.owner = owner;
        this.upstream = flow;
        // The collector is created last, so every other field is already assigned when it receives
        // this instance.
        this.collector = new ScopeCollector(this);
    }
}
