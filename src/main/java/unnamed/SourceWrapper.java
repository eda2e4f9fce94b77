/*
 * Pairs a SourceItem with the IdentityStringKey passed up to DelegatingHolder2.
 */
package unnamed;

public final class SourceWrapper extends DelegatingHolder2 {
    public final SourceItem source;

    public SourceWrapper(SourceItem source, IdentityStringKey delegate) {
        super(delegate);
        this.source = source;
    }
}
