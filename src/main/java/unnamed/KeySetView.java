/*
 * Presents the keys of a map whose values are collections as a set, taking size, emptiness,
 * membership, equality and hashing straight from the map and its key set. Removing a key clears
 * that key's collection and subtracts its size from owner.e. clear removes entries one at a time
 * through iterator(), so it goes through whatever the returned iterator does on remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends en3 {
    public final k1 owner;
    public final Map map;

    public KeySetView(k1 owner, Map map) {
        super(0);
        this.owner = owner;
        // Calling getClass throws NullPointerException for a null map, so a null map fails at
        // construction.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        final Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Y0(this, entries);
    }

    @Override
    public final boolean remove(Object object) {
        int count;
        // Returns true only when the key held a non-empty collection; a key mapped to an empty
        // collection is still removed but reports false.
        final Collection value = (Collection) this.map.remove(object);
        if (value != null) {
            count = value.size();
            value.clear();
            this.owner.e -= count;
        } else {
            count = 0;
        }
        return count > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
