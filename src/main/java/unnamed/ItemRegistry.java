/*
 * Looks up entries, collections and providers by SlotKey, and exposes its key and name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ItemRegistry {
    FieldMember findEntry(SlotKey slotKey);

    Collection findAll(SlotKey slotKey);

    ComponentMember findProvider(SlotKey slotKey);

    Set getEnabledKeys();

    Set getKeys();

    Set getNames();
}
