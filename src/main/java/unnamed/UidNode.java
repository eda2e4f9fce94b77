package unnamed;

/**
 * Node pairing a uid with its owner.
 */
public final class UidNode implements Identifiable {
    public final Object uid;

    public final NodeOwner owner;

    public ScopeHandle scope;

    public UidNode(Object uid, NodeOwner owner) {
        this.uid = uid;
        this.owner = owner;
        // The scope is copied from the owner once; later changes to owner.scope are not seen here.
        this.scope = owner.scope;
    }

    @Override
    public ScopeHandle getScope() {
        return this.scope;
    }

    @Override
    public Object getUid() {
        return this.uid;
    }
}
