/*
 * Holds the set of keys a configuration update changed and gives it value semantics.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ConfigUpdate extends ConfigUpdateBase {
    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        this.updatedKeys = hashSet;
    }

    @Override // unnamed.ConfigUpdateBase
    public final Set updatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigUpdateBase) {
            // Equality compares set contents against any ConfigUpdateBase, not only this class, so
            // two updates with the same keys are equal.
            return this.updatedKeys.equals(((ConfigUpdateBase) obj).updatedKeys());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal key sets give equal hashes; an empty set, whose hash is 0, gives 1000003.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
