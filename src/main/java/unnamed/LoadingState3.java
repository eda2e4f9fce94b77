/*
 * Singleton SearchState for the loading case, printed as "Loading"; any LoadingState3 equals any
 * other, and the fixed hash keeps hashCode consistent with that.
 */
package unnamed;

public final class LoadingState3 extends SearchState {
    public static final LoadingState3 INSTANCE = new LoadingState3();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState3)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 902702109;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
