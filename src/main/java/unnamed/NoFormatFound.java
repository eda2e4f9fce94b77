/*
 * Stateless lookup result meaning no format matched. All instances compare equal, share one fixed
 * hash code and print as NoFormatFound.
 */
package unnamed;

public final class NoFormatFound extends FormatLookupResult {
    public static final NoFormatFound INSTANCE = new NoFormatFound();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoFormatFound) && true;
    }

    @Override
    public final int hashCode() {
        return 423344712;
    }

    @Override
    public final String toString() {
        return "NoFormatFound";
    }
}
