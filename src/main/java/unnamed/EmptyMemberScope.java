/*
 * An ItemRegistry with no entries: every key set is empty, single lookups by name return null and
 * searches return an empty list. One shared INSTANCE is enough because the class holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class EmptyMemberScope implements ItemRegistry {

    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Set getEnabledKeys() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final FieldMember findEntry(SlotKey name) {
        // A null name fails this check even though the result never depends on it.
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Collection findAll(SlotKey name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final EntryProvider findProvider(SlotKey name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Set getKeys() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }
}
