/*
 * Singleton search state whose equals is true for any Inactive instance, which keeps it consistent
 * with the constant hashCode.
 */
package unnamed;

public final class Inactive extends SearchState {
    public static final Inactive INSTANCE = new Inactive();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inactive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 933945519;
    }

    @Override
    public final String toString() {
        return "Inactive";
    }
}
