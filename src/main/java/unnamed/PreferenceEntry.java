package unnamed;

/**
 * Equality and hash depend only on name, and toString returns the bare name.
 */
public final class PreferenceEntry {
    public final String name;

    public PreferenceEntry(String str) {
        Kr1.u(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceEntry) {
            return Kr1.k(this.name, ((PreferenceEntry) obj).name);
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
