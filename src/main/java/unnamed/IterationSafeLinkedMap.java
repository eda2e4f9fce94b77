/*
 * A doubly linked list of key-value entries in insertion order, with lookups done by a linear scan
 * from head. Each iterator it hands out is registered as a weak key in a WeakHashMap. Iterators
 * the caller drops can then be collected, while live ones are notified of every removal before the
 * links change. equals, hashCode and toString all walk the entries through that same iterator
 * path.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterationSafeLinkedMap implements Iterable {
    /**
     * First entry, or null when empty. Insertions and removals keep head and tail null together.
     */
    public LinkedEntry head;
    /**
     * Only the keys are read, in removeValue, where they are treated as removal listeners.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;
    public LinkedEntry tail;

    /**
     * Called with an entry just before it is unlinked, while its previous and next links are still
     * intact.
     */
    public abstract static class NodeRemovalListener {
        public abstract void onNodeRemoved(LinkedEntry linkedEntry);
    }

    /**
     * Returns null when no key matches. Because equals is called on each stored key, a stored null
     * key makes later scans past it throw.
     */
    public LinkedEntry findNode(Object key) {
        LinkedEntry linkedEntry = this.head;
        while (linkedEntry != null && !linkedEntry.key.equals(key)) {
            linkedEntry = linkedEntry.next;
        }
        return linkedEntry;
    }

    /**
     * Does not overwrite. An existing key keeps its old value, which is returned, and a new key is
     * appended at the tail with null returned. For example, put(a,1) then put(a,2) returns 1, and
     * a still maps to 1.
     */
    public Object putValue(Object key, Object value) {
        LinkedEntry existing = findNode(key);
        if (existing != null) {
            return existing.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(key, value);
        this.size++;
        LinkedEntry last = this.tail;
        if (last == null) {
            this.head = linkedEntry;
            this.tail = linkedEntry;
            return null;
        }
        last.next = linkedEntry;
        linkedEntry.previous = last;
        this.tail = linkedEntry;
        return null;
    }

    /**
     * Returns null both when the key is absent and when its stored value is null.
     */
    public Object removeValue(Object key) {
        LinkedEntry removed = findNode(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Listeners are notified before unlinking, so removed still points at its neighbours when
        // they see it.
        if (!this.iterators.isEmpty()) {
            for (NodeRemovalListener nodeRemovalListener : (Set<NodeRemovalListener>) this.iterators.keySet()) {
                nodeRemovalListener.onNodeRemoved(removed);
            }
        }
        LinkedEntry previous = removed.previous;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        LinkedEntry next = removed.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clears the detached entry's links so it no longer references list nodes.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // The iterator is bounded by the head and tail as they are at this moment.
        RangeEntryIterator it = new RangeEntryIterator(this.head, this.tail, 0);
        // Registering the iterator lets later removals reach it. The weak key lets it be collected
        // once the caller drops it.
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final boolean equals(Object obj) {
        EntryIterator entries;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterationSafeLinkedMap)) {
            return false;
        }
        IterationSafeLinkedMap other = (IterationSafeLinkedMap) obj;
        // Comparing sizes first rejects lists of different lengths without iterating.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        do {
            entries = (EntryIterator) it;
            if (!entries.hasNext() || !((EntryIterator) it2).hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            Object next = it2.next();
            // Entries are compared pairwise in order, so the same pairs in a different order are
            // unequal.
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        } while (true);
        // The lists are equal only if both iterators ran out at the same time.
        return (entries.hasNext() || ((EntryIterator) it2).hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Sum of entry hash codes. The sum is order-independent, so lists that are equal under
        // equals always hash alike, and the int sum wraps on overflow.
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entries = (EntryIterator) it;
            if (!entries.hasNext()) {
                return i;
            }
            i += ((Map.Entry) entries.next()).hashCode();
        }
    }

    @Override
    public final String toString() {
        // Builds "[e1, e2]" from each entry's toString, with a separator only between entries. An
        // empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entries = (EntryIterator) it;
            if (!entries.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) entries.next()).toString());
            if (entries.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
