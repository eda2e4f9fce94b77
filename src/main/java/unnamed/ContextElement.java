/*
 * Base for a context element that is also a one-element context identified by its key. Lookup,
 * folding, removal and combining are all delegated to RuntimeHelpers with this element as an
 * argument, so only the key is stored here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements ExecutionContextElement {
    private final ExecutionContextKey key;

    public ContextElement(ExecutionContextKey key) {
        // The key goes through RuntimeHelpers.requireParam before it is stored, and getKey returns
        // it unchanged.
        RuntimeHelpers.requireParam(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R) RuntimeHelpers.foldWith(this, initial, operation);
    }

    @Override
    public <E extends ExecutionContextElement> E get(ExecutionContextKey otherKey) {
        return (E) RuntimeHelpers.getElement(this, otherKey);
    }

    @Override
    public ExecutionContextKey getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContextKey otherKey) {
        return RuntimeHelpers.minusElement(this, otherKey);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return RuntimeHelpers.plusContext(context, this);
    }
}
