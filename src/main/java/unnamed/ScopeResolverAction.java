/*
 * Resolves a slot key against the resolver's scope with the non-tracked lookup mode. Kind 0 looks
 * up functions and any other kind looks up variables, and the entries found are handed back to the
 * resolver together with the key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeResolverAction implements Function1 {
    public final int kind;
    public final ScopeResolver resolver;

    public ScopeResolverAction(ScopeResolver scopeResolver, int i) {
        this.kind = i;
        this.resolver = scopeResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        SlotKey slotKey = (SlotKey) obj;
        switch (this.kind) {
            case 0:
                if (slotKey != null) {
                    ScopeResolver scopeResolver = this.resolver;
                    return scopeResolver.resolve(slotKey, scopeResolver.getScope().lookupFunctions(slotKey, LookupMode.FOR_NON_TRACKED_SCOPE));
                }
                // A null key is reported with code 8 for functions or 4 for variables. If the
                // report call returns, throw null raises a NullPointerException, so a null key
                // never reaches the lookup.
                ScopeResolver.reportNullArgument(8);
                throw null;
            default:
                if (slotKey != null) {
                    ScopeResolver scopeResolver2 = this.resolver;
                    return scopeResolver2.resolve(slotKey, scopeResolver2.getScope().lookupVariables(slotKey, LookupMode.FOR_NON_TRACKED_SCOPE));
                }
                ScopeResolver.reportNullArgument(4);
                throw null;
        }
    }
}
