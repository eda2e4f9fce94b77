/*
 * Base for read-only maps where subclasses supply only getEntries. Lookup, size, equality, hashing
 * and the text form are all worked out by scanning that entry set, so lookups take time linear in
 * the entry count. Every mutating method throws UnsupportedOperationException. Key and value views
 * are created on first request and kept in volatile fields for reuse.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyMap implements Map, KMappedMarker {

    public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();

    /**
     * Volatile, so a view created on one thread is visible to others once stored.
     */
    private volatile Set _keys;

    private volatile Collection _values;

    /**
     * Scans the entries in order, comparing keys with null-aware equality so a null key can be
     * found, and returns the first match or null.
     */
    public final Entry findEntry(Object obj) {
        for (Map.Entry entry : entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), obj)) {
                return entry;
            }
        }
        return null;
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * get alone cannot tell a null value from a missing key, so when both are null containsKey
     * decides. For example, entry (k, null) with k absent: get gives null, the values match, and
     * containsKey returns false, so the result is false.
     */
    public final boolean containsEntry$kotlin_stdlib(Entry entry) {
        if (entry == null) {
            return false;
        }
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object object = get(key);
        if (!Intrinsics.areEqual(value, object)) {
            return false;
        } else if (object == null && !containsKey(key)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean containsKey(Object obj) {
        return findEntry(obj) != null;
    }

    public boolean containsValue(Object obj) {
        boolean matches;
        Iterable<Map.Entry<Object, Object>> entry = entrySet();
        // An empty entry set returns false at once; otherwise the values are scanned with
        // null-aware equality until one matches.
        if ((entry instanceof Collection) && ((Collection) entry).isEmpty()) {
            return false;
        }
        for (Object next : entry) {
            if (Intrinsics.areEqual(((Entry) next).getValue(), obj)) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    public final Set<Map.Entry<Object, Object>> entrySet() {
        return getEntries();
    }

    public boolean equals(Object obj) {
        boolean contained;
        if (obj == this) {
            return true;
        }
        // Maps of different sizes cannot be equal. With equal sizes and unique keys, finding every
        // entry of the other map in this one is enough to prove equality.
        if (!(obj instanceof Map) || size() != ((Map) obj).size()) {
            return false;
        }
        Iterable iterable = ((Map) obj).entrySet();
        // Two empty maps are equal.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!containsEntry$kotlin_stdlib((Entry) it.next())) {
                contained = false;
            } else {
                contained = true;
            }
            if (!contained) {
                return false;
            }
        }
        return true;
    }

    public Object get(Object obj) {
        Entry entry = findEntry(obj);
        if (entry != null) {
            return entry.getValue();
        }
        return null;
    }

    public Set getKeys() {
        if (this._keys == null) {
            this._keys = new ReadOnlyMapKeys(this);
        }
        Set set = this._keys;
        Intrinsics.checkNotNull(set);
        return set;
    }

    public abstract Set getEntries();

    public int getSize() {
        return entrySet().size();
    }

    public Collection getValues() {
        if (this._values == null) {
            this._values = new ReadOnlyMapValues(this);
        }
        Collection collection = this._values;
        Intrinsics.checkNotNull(collection);
        return collection;
    }

    /**
     * Uses the entry set's hash, which under the Set contract is the sum of the entry hashes, in
     * line with Map.hashCode.
     */
    public int hashCode() {
        return entrySet().hashCode();
    }

    public boolean isEmpty() {
        if (size() == 0) {
            return true;
        }
        return false;
    }

    public final Set keySet() {
        return getKeys();
    }

    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return getSize();
    }

    public String toString() {
        // Joins the entries between braces, separated by ", ", formatting each one through a
        // callback bound to this map.
        return CollectionUtils2.joinToString$default((Iterable) entrySet(), ", ", "{", "}", new CallbackDispatcher(this, 1), 24);
    }

    public final Collection values() {
        return getValues();
    }
}
