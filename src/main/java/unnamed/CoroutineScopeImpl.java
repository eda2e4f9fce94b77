package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineScopeImpl {
    public final GlobalScope scope;
    public final ProduceValueCoroutine owner;
    public final Flow upstream;
    public final ScopeCollector collector;

    public CoroutineScopeImpl(ProduceValueCoroutine owner, GlobalScope scope, Flow flow) {
        NullChecks.checkParameter(scope, "scope");
        NullChecks.checkParameter(flow, "upstream");
        this.scope = scope;
        this.owner = owner;
        this.upstream = flow;
        this.collector = new ScopeCollector(this);
    }
}
