/*
 * Immutable pairing of a FunctionKind with an arity, with value equality based on kind identity
 * (==) and arity.
 */
package unnamed;

public final class KindWithArity
{
    public final FunctionKind kind;
    public final int arity;

    public KindWithArity(final FunctionKind kind, final int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof KindWithArity && this.kind == ((KindWithArity)o).kind && this.arity == ((KindWithArity)o).arity);
    }

    @Override
    public final int hashCode() {
        // For example, kind hash h and arity 2 give h*31+2. hashCode throws NullPointerException
        // if kind was null, because the constructor does not check it.
        return this.kind.hashCode() * 31 + this.arity;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(this.kind);
        sb.append(", arity=");
        sb.append(this.arity);
        sb.append(')');
        return sb.toString();
    }
}
