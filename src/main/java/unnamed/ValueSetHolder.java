/*
 * Holds a set of values under the marker interface, storing the set it is given.
 */
package unnamed;

import java.util.Set;

public final class ValueSetHolder implements MarkerInterface2 {
    public final Set values;

    public ValueSetHolder(Set set) {
        this.values = set;
    }
}
