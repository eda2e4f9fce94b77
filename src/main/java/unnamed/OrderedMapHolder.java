/*
 * Wraps one insertion-ordered LinkedHashMap in a final field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public final LinkedHashMap entries;

    public OrderedMapHolder(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }
}
