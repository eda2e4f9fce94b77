/*
 * A mutable map entry whose key is Comparable, tied to the MapBuilder that owns it. compareTo
 * sorts entries by key alone. equals and hashCode follow the Map.Entry contract over both key and
 * value, so an entry of another Map.Entry type with an equal key and value counts as equal.
 * setValue asks the owner to confirm it is still mutable before writing.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry2 implements Map.Entry, Comparable {
    public final Comparable key;
    public final MapBuilder owner;
    public Object value;

    public ComparableMapEntry2(MapBuilder mapBuilder, Comparable comparable, Object obj) {
        this.owner = mapBuilder;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by key only, so two entries with equal keys and different values compare as 0
        // while equals returns false. A null key here, or an argument of another class, throws.
        return this.key.compareTo(((ComparableMapEntry2) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object otherKey = entry.getKey();
            if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires; for example,
        // key hash 5 and value hash 3 give 6.
        return (obj != null ? obj.hashCode() : 0) ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // If ensureMutable throws, the write is skipped and the old value stays.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public ComparableMapEntry2(MapBuilder mapBuilder, Map.Entry entry) {
        // Casts the copied entry's key to Comparable, so a key that isn't Comparable throws
        // ClassCastException.
        this(mapBuilder, (Comparable) entry.getKey(), entry.getValue());
    }

    public final Comparable getComparableKey() {
        return this.key;
    }
}
