/*
 * Gives abstract access to list-typed message fields found at a long offset, with shared
 * memory-accessor and list-schema singletons; subclasses read, freeze and merge those lists.
 */
package unnamed;

import java.util.List;

public abstract class ProtoFieldAccessor {
    public static final MemoryAccessor MEMORY = new MemoryAccessor();
    public static final LiteListSchema LIST_SCHEMA = new LiteListSchema();

    public abstract List listAt(long offset, Object message);

    public abstract void makeListImmutable(long offset, Object message);

    public abstract void mergeLists(com.google.crypto.tink.shaded.protobuf.h destList, com.google.crypto.tink.shaded.protobuf.h sourceList, long offset);
}
