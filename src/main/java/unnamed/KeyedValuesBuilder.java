/*
 * Collects key-value pairs in insertion order and turns them into a KeyedValues object through an
 * unmodifiable copy. It can start empty, from a copy of a map, or from the entries of an existing
 * KeyedValues.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedValuesBuilder {
    public final LinkedHashMap entries;

    public KeyedValuesBuilder() {
        this.entries = new LinkedHashMap();
    }

    public final KeyedValues build() {
        LinkedHashMap linkedHashMap = this.entries;

        return new KeyedValues(ActivityHelper.unmodifiableMapCopy(linkedHashMap));
    }

    public final void set(CacheManager key, Object value) {
        LinkedHashMap linkedHashMap = this.entries;
        // Setting null removes the key, so the map never holds null values.
        if (value != null) {
            linkedHashMap.put(key, value);
        } else {
            linkedHashMap.remove(key);
        }
    }

    public KeyedValuesBuilder(LinkedHashMap linkedHashMap) {
        this.entries = MapFactory.copyOf(linkedHashMap);
    }

    public KeyedValuesBuilder(KeyedValues values) {
        this.entries = MapFactory.copyOf(values.entries);
    }
}
