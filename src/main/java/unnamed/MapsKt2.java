/*
 * Turns a map into a list of key-value Pairs and avoids creating an ArrayList for empty or
 * single-entry maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public class MapsKt2 extends MapsBase {
    /**
     * Turns map entries into Pair pairs in the map's iteration order.
     */
    public static List toList(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        EmptyList emptyList = EmptyList.a;
        // Empty maps share the EmptyList instance instead of allocating a list.
        if (size == 0) {
            return emptyList;
        }
        Iterator it = map.entrySet().iterator();
        // Also covers a map that reports a non-zero size but whose iterator yields nothing.
        if (!it.hasNext()) {
            return emptyList;
        }
        Map.Entry entry = (Map.Entry) it.next();
        // A single entry goes through Lists.listOf instead of an ArrayList.
        if (!it.hasNext()) {
            return Lists.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        // Sized to the map up front, so adding two or more entries never regrows the list.
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}
