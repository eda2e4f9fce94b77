/*
 * Acts as a singleton marker: any two NoneFontFamily instances are equal, share one fixed hash
 * code and print as "None", so a fresh instance behaves like INSTANCE.
 */
package unnamed;

public final class NoneFontFamily extends CollectHelper {
    public static final NoneFontFamily INSTANCE = new NoneFontFamily();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneFontFamily)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 482835991;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneFontFamily() {
        super(0);
    }
}
