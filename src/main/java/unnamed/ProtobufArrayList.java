/*
 * Array-backed list that keeps its elements in the first size slots of elements and grows by about
 * half when full. Each mutator calls ensureIsMutable first and bumps modCount after the change.
 * EMPTY_LIST is built with isMutable false, and mutableCopyWithCapacity gives a mutable copy with
 * room for a chosen number of elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtobufArrayList extends AbstractProtoList implements RandomAccess {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public static ProtobufArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int count = this.size;
        Object[] objArr = this.elements;
        if (count == objArr.length) {
            // Example: a full array of 4 grows to 4*3/2+1 = 7. The +1 lets an empty array of
            // length 0 grow to 1.
            this.elements = Arrays.copyOf(objArr, (count * 3) / 2 + 1);
        }
        Object[] objArr2 = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr2[i] = obj;
        modCount++;
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public final ProtobufArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; any request below size throws.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList(Arrays.copyOf(this.elements, i), this.size, true);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ProtobufArrayList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        ensureIsMutable();
        // Inserting at index size is allowed and appends. An index below 0 or above size falls
        // through to the exception.
        if (i >= 0 && i <= (i2 = this.size)) {
            Object[] objArr = this.elements;
            if (i2 < objArr.length) {
                // When there is spare room, the elements from i on shift right by one in place.
                System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
            } else {
                // When the array is full, a new array is sized by ComposeNodeSetup.scaledSize from
                // the size with arguments 3, 2 and 1, and the two halves are copied around the gap
                // at i.
                Object[] objArr2 = new Object[ComposeNodeSetup.scaledSize(i2, 3, 2, 1)];
                System.arraycopy(this.elements, 0, objArr2, 0, i);
                System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
                this.elements = objArr2;
            }
            this.elements[i] = obj;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(ComposeHelpers.buildIntStringBuilder(i, "Index:", ", Size:") + this.size);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift, only the size decrement.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    public final void checkIndex(int i) {
        // get, set and remove all use this check, which accepts 0 to size-1.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ComposeHelpers.buildIntStringBuilder(i, "Index:", ", Size:") + this.size);
        }
    }
}
