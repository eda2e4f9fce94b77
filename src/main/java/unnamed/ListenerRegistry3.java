/*
 * Copy-on-write registry of RB0 references: an ordered list that may repeat entries, a set of
 * distinct entries and a count for each, all replaced under one lock. Iteration runs over an
 * unmodifiable snapshot, so callers can iterate without the lock while other threads remove
 * entries.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ListenerRegistry3 implements Iterable {
    public final Object lock = new Object();
    public final HashMap refCounts = new HashMap();
    public Set referenceSet = Collections.EMPTY_SET;
    public List orderedList = Collections.EMPTY_LIST;

    public final int getRefCount(RB0 reference) {
        int count;
        synchronized (this.lock) {
            // A reference that was never counted reports 0 rather than failing.
            count = this.refCounts.containsKey(reference) ? ((Integer)this.refCounts.get(reference)).intValue() : 0;
        }
        return count;
    }

    public final void removeReference(RB0 reference) {
        synchronized (this.lock) {
            Integer count = (Integer)this.refCounts.get(reference);
            if (count == null) {
                return;
            }

            // Removes one occurrence from the list. The set entry and the count go only when the
            // count drops from 1, and an absent reference has already returned above with nothing
            // changed.
            ArrayList list = new ArrayList(this.orderedList);
            list.remove(reference);
            this.orderedList = Collections.unmodifiableList(list);
            if (count == 1) {
                this.refCounts.remove(reference);
                HashSet set = new HashSet(this.referenceSet);
                set.remove(reference);
                this.referenceSet = Collections.unmodifiableSet(set);
            } else {
                this.refCounts.put(reference, count - 1);
            }
        }
    }

    @Override
    public Iterator iterator() {
        synchronized (this.lock) {
            return this.orderedList.iterator();
        }
    }
}
