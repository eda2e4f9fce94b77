/*
 * A mutable key/value entry owned by a SortedEntryMap and ordered by key alone. Equality and hash
 * follow the Map.Entry rules, so it matches any entry with an equal key and value. compareTo looks
 * only at keys.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final SortedEntryMap map;
    public final Comparable key;
    public Object value;

    public ComparableMapEntry(SortedEntryMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked, so comparing with a non-entry throws ClassCastException, and a
        // null key here throws NullPointerException.
        Comparable key1 = ((ComparableMapEntry) other).key;
        return this.key.compareTo(key1);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object key1 = entry.getKey();
            Comparable key2 = this.key;
            boolean areEqual = key2 == null ? key1 == null : key2.equals(key1);
            if (!areEqual) {
                return false;
            }
            Object value1 = this.value;
            Object value2 = entry.getValue();
            return value1 == null ? value2 == null : value1.equals(value2);
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        Comparable obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
        // requires.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public Object setValue(Object newValue) {
        // Runs before the write, so if the owning map throws to refuse the change, the old value
        // stays in place.
        this.map.checkMutable();
        Object obj = this.value;
        this.value = newValue;
        return obj;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
