/*
 * Connection state with null details, kept as a shared instance. Every UnstableConnection equals
 * every other one and hashes to one fixed value, even when built through the public constructor.
 */
package unnamed;

public final class UnstableConnection extends StateHolder {
    public static final UnstableConnection instance = new UnstableConnection(null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type and ignores the details passed to the constructor.
        return obj instanceof UnstableConnection;
    }

    @Override
    public final int hashCode() {
        return 130606075;
    }

    @Override
    public final String toString() {
        return "UnstableConnection";
    }

    public UnstableConnection(ConnectionKind details) {
        super(details);
    }
}
