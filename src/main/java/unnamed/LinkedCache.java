/*
 * Extends SafeIterableMap with a HashMap from each key to its linked entry, so lookups by key read
 * the hash map instead of walking the list, while iteration order stays the order of insertion.
 */
package unnamed;

import java.util.HashMap;

public class LinkedCache extends SafeIterableMap {
    public final HashMap index = new HashMap();

    @Override
    public LinkedEntry get(Object key) {
        return (LinkedEntry) this.index.get(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        // An existing key keeps its stored value and the new value is discarded.
        LinkedEntry linkedEntryNode = get(key);
        if (linkedEntryNode != null) {
            return linkedEntryNode.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(key, value);
        this.index.put(key, linkedEntry);
        this.mSize++;
        LinkedEntry linkedEntry2 = this.mEnd;
        // With an empty list the new entry becomes both start and end.
        if (linkedEntry2 == null) {
            this.mStart = linkedEntry;
            this.mEnd = linkedEntry;
            return null;
        }
        linkedEntry2.next = linkedEntry;
        linkedEntry.previous = linkedEntry2;
        this.mEnd = linkedEntry;
        return null;
    }

    @Override
    public Object remove(Object key) {
        // The entry is unlinked by the superclass first and then dropped from the index, so the
        // list and the map stay in step.
        Object objRemoveValue = super.remove(key);
        this.index.remove(key);
        return objRemoveValue;
    }
}
