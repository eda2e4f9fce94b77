/*
 * Protobuf-style string list whose backing ArrayList holds each element as a String, a ByteString3
 * or a byte array. get decodes byte forms with Internal.UTF_8 and writes the String back in place
 * only when Utf8Utils confirms the bytes are valid, so later reads skip decoding. getRaw and the
 * unmodifiable view expose the stored forms without decoding. Every mutator calls checkMutable
 * before touching the list, and the structural ones increment modCount.
 */
package unnamed;

import java.util.Collections;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Collections;

public class LazyStringArrayList2 extends AbstractProtobufList implements LazyStringList, RandomAccess {
    public final ArrayList list;

    static {
        new LazyStringArrayList2().isMutable = false;
    }

    public LazyStringArrayList2() {
        // Default initial capacity of 10 elements.
        this(10);
    }

    public LazyStringArrayList2(int i) {
        this(new ArrayList(i));
    }

    public LazyStringArrayList2(ArrayList arrayList) {
        // The given list becomes the backing store without copying, so changes made through either
        // are seen by both.
        this.list = arrayList;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size, or IllegalArgumentException is
        // thrown; with 5 elements, a capacity of 3 throws. The copy is shallow and keeps each
        // element in its stored form.
        if (i < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList2(arrayList);
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteStringLike) {
            ByteStringLike byteStringLike = (ByteStringLike) obj;
            Charset defaultCharset = Internal.UTF_8;
            String decoded;
            // An empty byte form decodes to the empty string without reading the bytes.
            if (byteStringLike.size() == 0) {
                decoded = "";
            } else {
                ByteString3 byteString = (ByteString3) byteStringLike;
                int offset = byteString.getOffsetIntoBytes();
                int size = byteString.size();
                decoded = new String(byteString.bytes, offset, size, defaultCharset);
            }
            // Every ByteStringLike element is cast to ByteString3 here, so another implementation
            // fails with ClassCastException even when empty.
            ByteString3 byteString3 = (ByteString3) byteStringLike;
            int offsetIntoBytes = byteString3.getOffsetIntoBytes();
            int end = byteString3.size() + offsetIntoBytes;
            // Cache the decoded string only when the bytes are valid UTF-8
            if (Utf8Utils.encoder.isValidUtf8(byteString3.bytes, offsetIntoBytes, end)) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        // Any element that is neither a String nor a ByteStringLike must be a byte array.
        byte[] bytes = (byte[]) obj;
        String str = new String(bytes, Internal.UTF_8);
        CategoryMapper encoder = Utf8Utils.encoder;
        // Invalid bytes still return a decoded string but stay stored as bytes, so each later get
        // decodes them again.
        if (Utf8Utils.encoder.isValidUtf8(bytes, 0, bytes.length)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before checkMutable, so a non-String argument throws ClassCastException
        // even on an immutable list.
        String str = (String) obj;
        checkMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final void add(ByteString3 byteString3) {
        checkMutable();
        // Stores the bytes undecoded at the end; the first get of that index decodes them.
        this.list.add(byteString3);
        modCount++;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        Object removed = this.list.remove(i);
        modCount++;
        // Returns the removed element as a decoded String, with nothing cached since the slot is
        // gone.
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteStringLike) {
            ByteStringLike byteStringLike = (ByteStringLike) removed;
            Charset defaultCharset = Internal.UTF_8;
            if (byteStringLike.size() == 0) {
                return "";
            }
            ByteString3 byteString = (ByteString3) byteStringLike;
            int offset = byteString.getOffsetIntoBytes();
            int size = byteString.size();
            return new String(byteString.bytes, offset, size, defaultCharset);
        }
        byte[] bytes = (byte[]) removed;
        return new String(bytes, Internal.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        // Replacing an element does not change the size, so modCount stays the same; the previous
        // element is returned decoded.
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteStringLike) {
            ByteStringLike byteStringLike = (ByteStringLike) previous;
            Charset defaultCharset = Internal.UTF_8;
            if (byteStringLike.size() == 0) {
                return "";
            }
            ByteString3 byteString = (ByteString3) byteStringLike;
            int offset = byteString.getOffsetIntoBytes();
            int size = byteString.size();
            return new String(byteString.bytes, offset, size, defaultCharset);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, Internal.UTF_8);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        if (collection instanceof LazyStringList) {
            // Another lazy list is read through its unmodifiable view, so its elements are copied
            // in their stored forms without decoding.
            collection = ((LazyStringList) collection).getUnmodifiableView();
        }
        boolean added = this.list.addAll(i, collection);
        // modCount increases even when the collection was empty and nothing was added.
        modCount++;
        return added;
    }

    @Override
    public final void clear() {
        checkMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored form as is, with no decoding or caching.
        return this.list.get(i);
    }

    @Override
    public final List getUnmodifiableView() {
        // A live read-only view of the backing list that shows later changes and the stored forms.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList mutableCopy() {
        if (isMutable) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
