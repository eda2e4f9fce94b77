/*
 * Holds entries in an insertion-ordered map keyed by PreferenceKey and guards writes with a flag
 * kept as an AtomicBoolean in a Callback4's state. setValue and remove call checkNotFrozen first,
 * which throws IllegalStateException once that flag reads true; fetch and getHeaders never check
 * it. Byte arrays are copied on the way in and on the way out, so the stored array is never the
 * caller's object, and sets pass through AnalyticsInfo.toReadOnlySet before storage. equals and
 * hashCode compare byte arrays by content, so two instances holding equal arrays are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowCollector2 extends ContextMap {

    /**
     * Values put through setValue are never null, because a null value removes the key instead.
     */
    public final LinkedHashMap map;
    /**
     * checkNotFrozen reads its state as an AtomicBoolean; once that is true, setValue and remove
     * throw.
     */
    public final Callback4 frozen;

    public FlowCollector2() {
        // Passes i = 3 to the two-argument constructor, where bit 2 is set, so Callback4 receives
        // true rather than this false.
        this(false, 3);
    }

    @Override
    public final Map getHeaders() {
        Set entries = this.map.entrySet();
        int capacity = MapsKt.a(S30.p(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Pair pair = entry.getValue() instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) entry.getValue(), ((byte[]) entry.getValue()).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.a, pair.b);
        }
        return AnalyticsInfo.toReadOnlyMap(linkedHashMap);
    }

    @Override
    public final Object fetch(PreferenceKey preferenceKey) {
        Intrinsics.checkNotNullParameter(preferenceKey, "key");
        Object value = this.map.get(preferenceKey);
        if (value instanceof byte[]) {
            value = Arrays.copyOf((byte[]) value, ((byte[]) value).length);
        }
        return value;
    }

    public final void checkNotFrozen() {
        if (((AtomicBoolean) this.frozen.state).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void remove(PreferenceKey preferenceKey) {
        Intrinsics.checkNotNullParameter(preferenceKey, "key");
        checkNotFrozen();
        this.map.remove(preferenceKey);
    }

    public final void setValue(PreferenceKey preferenceKey, Object obj) {
        Object valueOf;
        Intrinsics.checkNotNullParameter(preferenceKey, "key");
        checkNotFrozen();
        // Treating null as delete keeps the map free of null values, which equals and hashCode
        // rely on.
        if (obj == null) {
            remove(preferenceKey);
            return;
        }
        boolean z = obj instanceof Set;
        Map map = this.map;
        if (z) {
            valueOf = AnalyticsInfo.toReadOnlySet((Set) obj);
        } else if (obj instanceof byte[]) {
            valueOf = Arrays.copyOf((byte[]) obj, ((byte[]) obj).length);
        } else {
            valueOf = obj;
        }
        map.put(preferenceKey, valueOf);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlowCollector2) {
            FlowCollector2 other = (FlowCollector2) obj;
            Map otherMap = other.map;
            LinkedHashMap thisMap = this.map;
            if (otherMap == thisMap) {
                return true;
            }
            if (otherMap.size() != thisMap.size()) {
                return false;
            }
            if (otherMap.isEmpty()) {
                return true;
            }
            Iterator it = otherMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object ownValue = thisMap.get(entry.getKey());
                if (ownValue == null) {
                    return false;
                }
                Object value = entry.getValue();
                boolean same;
                // Byte arrays compare by content, and a byte array never equals a value that is
                // not one.
                if (!(value instanceof byte[])) {
                    same = Intrinsics.areEqual(value, ownValue);
                } else {
                    same = ownValue instanceof byte[] && Arrays.equals((byte[]) value, (byte[]) ownValue);
                }
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Set set = ((Map) this.map).entrySet();
        int i = 0;
        for (Object obj : set) {
            Map.Entry entry = (Map.Entry) obj;
            Object value = entry.getValue();
            byte[] bArr = value instanceof byte[] ? (byte[]) value : null;
            if (bArr != null) {
                i += Arrays.hashCode(bArr);
            } else {
                i += value.hashCode();
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        return CollectionsKt.Z(((Map) this.map).entrySet(), ",\n", "{\n", "\n}", EntryFormatters.ENTRY_TO_STRING, 24);
    }

    public FlowCollector2(boolean z, int i) {
        this(new LinkedHashMap(), (i & 2) != 0 ? true : z);
    }

    /**
     * Stores the given map itself, not a copy, so any later change the caller makes to it shows
     * through here.
     */
    public FlowCollector2(LinkedHashMap linkedHashMap, boolean z) {
        this.map = linkedHashMap;
        this.frozen = new Callback4(z);
    }
}
