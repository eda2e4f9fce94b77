/*
 * Handles repeated list fields stored at raw field offsets inside message objects, read and
 * written through UnsafeAccess. prepareListForAppend makes sure the field holds a list that can
 * grow. It puts in a mutable copy with spare room when the stored list is empty, unmodifiable, a
 * ListWrapper or a frozen ProtoList. getList and putField build on it. clearField freezes the
 * field so it can no longer be changed.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutableListCopier extends MemoryAccessor {

    /**
     * The JDK's unmodifiable wrapper class, used to recognise lists already frozen by
     * Collections.unmodifiableList.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static List prepareListForAppend(long srcOffset, Object destMessage, int modifyCount) {
        List srcList = (List) UnsafeAccess.INSTANCE.getObject(srcOffset, destMessage);
        // An empty list is replaced rather than copied, sized to modifyCount, and keeps its
        // family. Lazy string lists stay lazy, ProtoLists make their own mutable copy, and
        // anything else becomes an ArrayList.
        if (srcList.isEmpty()) {
            List returnList;
            if (srcList instanceof LazyStringList) {
                returnList = new LazyStringArrayList(modifyCount);
            } else if (srcList instanceof ProtoListMarker && (srcList instanceof ProtoList)) {
                returnList = ((ProtoList) srcList).mutableCopyWithCapacity(modifyCount);
            } else {
                returnList = new ArrayList(modifyCount);
            }
            // Writing the new list back into the field makes later reads of this offset see it.
            UnsafeAccess.putObject(destMessage, srcOffset, returnList);
            return returnList;
        } else {
            Class<?> listClazz;
            // An unmodifiable wrapper is copied into an ArrayList sized for its elements plus
            // modifyCount, so 3 elements and a modifyCount of 10 give a capacity of 13.
            if (unmodifiableListClass.isAssignableFrom(listClazz = srcList.getClass())) {
                ArrayList copyList = new ArrayList(modifyCount + srcList.size());
                copyList.addAll(srcList);
                UnsafeAccess.putObject(destMessage, srcOffset, copyList);
                return copyList;
            } else if (srcList instanceof ListWrapper) {
                LazyStringArrayList copyList = new LazyStringArrayList(modifyCount + srcList.size());
                copyList.addAll((ListWrapper) srcList);
                UnsafeAccess.putObject(destMessage, srcOffset, copyList);
                return copyList;
            } else if ((srcList instanceof ProtoListMarker) && (srcList instanceof ProtoList)) {
                ProtoList list = (ProtoList) srcList;
                // A ProtoList is copied only when it is frozen; a modifiable one is returned as it
                // is.
                if (!((AbstractProtoList) list).modifiable) {
                    list = list.mutableCopyWithCapacity(modifyCount + srcList.size());
                    UnsafeAccess.putObject(destMessage, srcOffset, list);
                    return list;
                }
                return srcList;
            } else {
                // Any other list is returned unchanged and is used as the mutable list.
                return srcList;
            }
        }
    }

    /**
     * Freezes the list stored at the offset so that it can no longer be modified.
     *
     * @param offset Field offset inside the message
     * @param target message holding the list
     */
    @Override
    public final void clearField(long offset, Object target) {
        Object obj = UnsafeAccess.INSTANCE.getObject(offset, target);
        List list;
        // A lazy string list is replaced by its unmodifiable view.
        if (obj instanceof LazyStringList) {
            list = ((LazyStringList) obj).asUnmodifiableList();
        } else {
            Class<?> clazz = obj.getClass();
            // A list that is already an unmodifiable wrapper needs no change.
            if (unmodifiableListClass.isAssignableFrom(clazz)) {
                return;
            }
            // ProtoLists are frozen in place by clearing modifiable, not wrapped, so the field
            // keeps the same object.
            if ((obj instanceof ProtoListMarker) && (obj instanceof ProtoList)) {
                AbstractProtoList list1 = (AbstractProtoList) obj;
                boolean modifiable = list1.modifiable;
                if (modifiable) {
                    list1.modifiable = false;
                }
                return;
            }
            // Any other list is wrapped, and the wrapper is stored back in the field.
            list = Collections.unmodifiableList((List) obj);
        }
        UnsafeAccess.putObject(target, offset, list);
    }

    @Override
    public final void putField(Object message, long offset, Object origin) {
        // Reads the origin's list at the same offset, then prepares this message's list with room
        // for the origin's size.
        List originValue = (List) UnsafeAccess.INSTANCE.getObject(offset, origin);
        List messageValue = prepareListForAppend(offset, message, ((List) originValue).size());

        int targetSize = messageValue.size();
        int originSize = originValue.size();
        // Appends only when both lists have elements; sizes 2 and 4 leave 6 elements in the
        // prepared list. When this message's list is empty, the field is set to the origin's list
        // object itself, so both messages then hold the same list.
        if (targetSize > 0 && originSize > 0) {
            messageValue.addAll(originValue);
        }
        UnsafeAccess.putObject(message, offset,
                targetSize > 0 ? messageValue : originValue);
    }

    /**
     * Returns the list field at the offset, replaced by a mutable copy where needed.
     *
     * @param fieldOffset field offset in the message.
     * @param instance    message instance to get the field from.
     * @return a mutable list.
     */
    @Override
    public final List getList(long fieldOffset, Object instance) {
        // Uses a spare capacity of 10 when the stored list has to be replaced.
        return prepareListForAppend(fieldOffset, instance, 10);
    }

}
