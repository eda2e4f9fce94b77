/*
 * Yields every value of a map-backed multimap by walking the map's entries and, inside each, that
 * entry's value collection. valueIterator starts as an empty iterator, so the first call to next
 * pulls the first entry. remove deletes from the current collection, drops the whole entry once
 * that collection is empty, and decrements the multimap's size field.
 */
package unnamed;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyIterator;

public final class MultimapValuesIterator implements Iterator {
    public final MapBackedMultimap multimap;
    public final Iterator outerIterator;
    public Object currentKey;
    public Iterator valueIterator;

    public Collection currentValues;

    public MultimapValuesIterator(MapBackedMultimap multimap) {
        this.multimap = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // This is true while either the current collection or the map still has more to give.
        return this.outerIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The next map entry is fetched only when the current collection is exhausted. Its key and
        // collection are kept for remove.
        if (!this.valueIterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) this.outerIterator.next();
            this.currentKey = mapEntry.getKey();
            this.currentValues = (Collection) mapEntry.getValue();
            this.valueIterator = this.currentValues.iterator();
        }

        return this.valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Objects.requireNonNull(this.currentValues);
        // Removing the entry once its collection is empty keeps the map free of keys that have no
        // values.
        if (this.currentValues.isEmpty()) {
            this.outerIterator.remove();
        }

        // size counts values across all keys, so it drops by exactly one per removed value.
        this.multimap.size--;
    }
}
