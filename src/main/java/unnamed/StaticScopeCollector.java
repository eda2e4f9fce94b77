/*
 * Checks ScopeOwner values one at a time and gathers entries from their static scopes into a
 * caller-supplied set. For any owner other than rootScope whose static scope is a
 * CollectableScope, accepts adds the collector's result to collected and returns false. It returns
 * true for the root owner and for scopes of any other type. produce always returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StaticScopeCollector extends ValueSource2 {
    public final Lambda collector;
    public final Set collected;
    public final RootScopeOwner rootScope;

    public StaticScopeCollector(RootScopeOwner rootScopeOwner, Set set, Function1 function1) {
        this.rootScope = rootScopeOwner;
        this.collected = set;
        this.collector = (Lambda) function1;
    }

    @Override
    public final boolean accepts(Object obj) {
        ScopeOwner current = (ScopeOwner) obj;
        Intrinsics.checkNotNullParameter(current, "current");
        // The root owner is accepted as is, and its own static scope is never collected.
        if (current != this.rootScope) {
            StaticScope staticScope = current.getStaticScope();
            Intrinsics.checkNotNullExpressionValue(staticScope, "current.staticScope");
            if (staticScope instanceof CollectableScope) {
                Collection collection = (Collection) ((Function1) this.collector).invoke(staticScope);
                // collected is the set passed to the constructor, so it grows across calls and the
                // Set drops repeated entries.
                this.collected.addAll(collection);
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }
}
