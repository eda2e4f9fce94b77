/*
 * Wraps a SmallSortedMap that can be frozen once by makeImmutable, which sets flags on both the
 * map and this set. Equality and hash code come from the map alone. EMPTY is built through the int
 * constructor and is frozen from the start; the no-argument constructor gives a mutable set backed
 * by SmallSortedMap(16).
 */
package unnamed;

import java.util.Collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final FieldSet EMPTY = new FieldSet(0);

    public final SmallSortedMap map;
    /**
     * Only makeImmutable sets this, and nothing clears it, so freezing is one-way.
     */
    public boolean isImmutable;

    @Override // java.lang.Object
    public final FieldSet clone() {
        // A copy is returned only when the map holds no entries. Any entry ends in an exception:
        // NullPointerException for a null key and ClassCastException otherwise.
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.map;
        if (smallSortedMap.b.size() > 0) {
            Map.Entry entryD = smallSortedMap.d(0);
            if (entryD.getKey() == null) {
                entryD.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator it = smallSortedMap.e().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        return fieldSet;
    }

    /**
     * Returns normally only when b is empty and e() yields no entry; otherwise the first key is
     * dereferenced and an exception follows.
     */
    public final void checkEmpty() {
        SmallSortedMap smallSortedMap = this.map;
        if (smallSortedMap.b.size() > 0) {
            smallSortedMap.d(0).getKey().getClass();
            throw new ClassCastException();
        }
        Iterator it = smallSortedMap.e().iterator();
        if (!it.hasNext()) {
            return;
        }
        ((Map.Entry) it.next()).getKey().getClass();
        throw new ClassCastException();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.map.equals(((FieldSet) obj).map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final Iterator entryIterator() {
        // Casts the entry set to SmallSortedEntrySet, so it depends on the map returning that
        // type.
        return ((SmallSortedEntrySet) this.map.entrySet()).iterator();
    }

    public final void makeImmutable() {
        // A repeated call returns here at once, so the second call in the int constructor has no
        // extra effect.
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.map;
        if (!smallSortedMap.d) {
            if (smallSortedMap.b.size() > 0) {
                smallSortedMap.d(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator it = smallSortedMap.e().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Guarded by d, so c and f are replaced only once: by Collections.EMPTY_MAP when empty,
        // otherwise by an unmodifiable view.
        if (!smallSortedMap.d) {
            smallSortedMap.c = smallSortedMap.c.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.c);
            smallSortedMap.f = smallSortedMap.f.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.f);
            smallSortedMap.d = true;
        }
        this.isImmutable = true;
    }

    public FieldSet() {
        this.map = new SmallSortedMap(16);
    }

    public FieldSet(int i) {
        SmallSortedMap smallSortedMap = new SmallSortedMap(0);
        this.map = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }
}
