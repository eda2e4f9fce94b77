/*
 * Singleton loading state: every instance equals every other, hashes to one constant and prints as
 * Loading, so it serves as a fixed marker value.
 */
package unnamed;

public final class LoadingState2 extends DateFormatter {

    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 216667271;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
