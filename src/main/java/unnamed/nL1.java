/*
 * Manages repeated-field lists in shaded protobuf messages, reaching each list through a field
 * offset j. It freezes a list, merges one message's list into another's, and hands out a writable
 * list, copying a frozen one first.
 */
package unnamed;

import java.util.List;

public final class nL1 extends ProtoFieldAccessor {
    @Override
    public final void freezeList(long j, Object object) {
        ((BaseProtoList) (MutableProtoList) UnsafeFields.access.readObject(j, object)).mutable = false;
    }

    @Override
    public final void mergeLists(com.google.crypto.tink.shaded.protobuf.h dest, com.google.crypto.tink.shaded.protobuf.h src, long j) {
        UnsafeAccess unsafeAccessor = UnsafeFields.access;
        MutableProtoList destField = (MutableProtoList) unsafeAccessor.readObject(j, dest);
        List srcField = (MutableProtoList) unsafeAccessor.readObject(j, src);
        int destSize = destField.size();
        int srcSize = srcField.size();
        if (destSize > 0 && srcSize > 0) {
            // A frozen list is copied before elements are added
            if (!((BaseProtoList) destField).mutable) {
                destField = destField.copyWithCapacity(srcSize + destSize);
            }
            destField.addAll(srcField);
        }
        // An empty destination takes the source list object itself; for example, sizes 0 and 3
        // store src's list in dest, while sizes 2 and 0 keep dest unchanged.
        List result = destSize > 0 ? destField : srcField;
        UnsafeFields.storeObject(dest, j, result);
    }

    @Override
    public final List getMutableList(long j, Object object) {
        MutableProtoList destField = (MutableProtoList) UnsafeFields.access.readObject(j, object);
        if (!((BaseProtoList) destField).mutable) {
            int startCapacity = destField.size();
            // A frozen list is replaced by a copy with room for 10 when empty or twice its size
            // otherwise, so 4 gives 8; the copy is stored back before returning.
            destField = destField.copyWithCapacity(startCapacity == 0 ? 10 : startCapacity * 2);
            UnsafeFields.storeObject(object, j, destField);
        }
        return destField;
    }
}
