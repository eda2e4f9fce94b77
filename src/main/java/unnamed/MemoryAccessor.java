/*
 * Abstract field operations addressed by a long offset: clear, store, and read as a List. Two
 * shared static instances are provided. Note the argument order: clearField and getList take the
 * offset first, while putField takes the target first.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final MutableListCopier unsafeAccessor = new MutableListCopier();
    public static final SafeMemoryAccessor safeAccessor = new SafeMemoryAccessor();

    public abstract void clearField(long offset, Object target);

    public abstract void putField(Object target, long offset, Object value);

    public abstract List getList(long offset, Object target);
}
