/*
 * Wraps a required non-null name. Equality, hash code and string form all come from the name
 * alone, so two entries with the same name are interchangeable as map or set keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntry {
    public final String name;

    public PreferenceEntry(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceEntry) {
            return Intrinsics.areEqual(this.name, ((PreferenceEntry) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
