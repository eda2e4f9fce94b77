/*
 * Holds a single ScopeContext as a final delegate field of a ScopeBase subtype.
 */
package unnamed;

public final class ContextHolder3 extends ScopeBase {
    public final ScopeContext delegate;

    public ContextHolder3(final ScopeContext delegate) {
        this.delegate = delegate;
    }
}
