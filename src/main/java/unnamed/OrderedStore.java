package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore {
    /**
     * LinkedHashMap iterates its entries in insertion order, unlike HashMap.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
