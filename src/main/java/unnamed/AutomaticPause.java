/*
 * Singleton keyed value whose key string goes to the superclass. Equality treats every instance of
 * the class as equal, with a fixed hash and a fixed printed name.
 */
package unnamed;

public final class AutomaticPause extends KeyedValue {

    public static final AutomaticPause INSTANCE = new AutomaticPause("automatic_pause");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any AutomaticPause equals any other, since the class declares no instance fields of its
        // own to compare.
        if (!(o instanceof AutomaticPause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the all-equal equals above.
        return 1206691320;
    }

    @Override
    public final String toString() {
        return "AutomaticPause";
    }

    public AutomaticPause(String str) {
        super(str);
    }
}
