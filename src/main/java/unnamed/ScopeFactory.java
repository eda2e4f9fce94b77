/*
 * Supplies a CoroutineScopeImpl for a ScopedFlowHolder. Kind 0 returns whatever the holder's
 * sharingHelper produces. Any other kind builds a new scope on each call from the holder's owner,
 * its GlobalScope and its source, so repeated calls do not share one instance.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory extends Lambda implements Function0 {
    public final int kind;
    public final ScopedFlowHolder owner;

    public ScopeFactory(ScopedFlowHolder scopedFlowHolder, int i) {
        super(0);
        this.kind = i;
        this.owner = scopedFlowHolder;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (CoroutineScopeImpl) this.owner.sharingHelper.invoke();
            default:
                ScopedFlowHolder scopedFlowHolder = this.owner;
                GlobalScope scope = scopedFlowHolder.scope;
                return new CoroutineScopeImpl(scopedFlowHolder.owner, scope, scopedFlowHolder.source);
        }
    }
}
