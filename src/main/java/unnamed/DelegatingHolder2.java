/*
 * Abstract base that holds one IdentityStringKey, set once at construction.
 */
package unnamed;

public abstract class DelegatingHolder2 {
    public final IdentityStringKey delegate;

    public DelegatingHolder2(IdentityStringKey identityStringKey) {
        this.delegate = identityStringKey;
    }
}
