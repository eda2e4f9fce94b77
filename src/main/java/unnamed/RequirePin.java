/*
 * Singleton search state with no fields: any RequirePin equals any other, hashCode is a constant
 * and toString returns its name.
 */
package unnamed;

public final class RequirePin extends SearchState {
    public static final RequirePin INSTANCE = new RequirePin();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RequirePin);
    }

    public int hashCode() {
        return 1350453103;
    }

    public String toString() {
        return "RequirePin";
    }
}
