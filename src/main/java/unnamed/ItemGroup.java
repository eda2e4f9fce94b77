/*
 * Immutable group of items with a label, a description, an option and a property map. A null set,
 * null map or null option is replaced by an empty or default value.
 */
package unnamed;

import java.util.Collections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ItemGroup {
    public Integer count;
    public final String description;
    public final String label;
    public final Set items;
    public final EmptyStateKey option;
    public final Map properties;
    public final Set uniqueItems;

    public ItemGroup(Set set, MultiMap propertyMap, String label, String description, EmptyStateKey option) {
        // The caller's set is wrapped, not copied, so later changes to it show through items.
        // uniqueItems below is a separate snapshot.
        this.items = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        this.properties = propertyMap == null ? Collections.EMPTY_MAP : propertyMap;
        this.label = label;
        this.description = description;
        this.option = option == null ? EmptyStateKey.DEFAULT : option;
        HashSet hashSet = new HashSet(this.items);
        Iterator it = this.properties.values().iterator();
        // Any property value is rejected.
        if (it.hasNext()) {
            // The throw raises either the returned exception or a NullPointerException, so
            // construction completes only with a null or empty property map.
            throw MiscUtils.throwClassCast(it);
        }
        this.uniqueItems = Collections.unmodifiableSet(hashSet);
    }
}
