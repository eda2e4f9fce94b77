/*
 * Holds a list of strings whose elements may still be stored raw, as a ByteString or a byte array.
 * get decodes a raw element on demand and writes the String back in place only when the bytes pass
 * the validity check, so later reads skip decoding. Every mutator calls ensureMutable first and
 * increments modCount after changing the backing list. The constructor that takes an Object wraps
 * Collections.emptyList and passes false to the base instead of true.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import kotlin.text.Charsets;

public class LazyStringArrayList extends ProtoListBase implements LazyStringList, RandomAccess {

    static {
        new LazyStringArrayList((Object) null);
    }

    /**
     * Elements are String, ByteString or byte[], and get, remove and set each handle all three.
     */
    public final List list;

    public LazyStringArrayList() {
        // The default initial capacity is 10.
        this(10);
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    public LazyStringArrayList(Object object) {
        super(false);
        this.list = Collections.emptyList();
    }

    @Override // unnamed.LazyStringList
    public final List a() {
        // Returns a read-only view of the raw, mixed-type elements, without decoding them.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void add(int i, Object object) {
        String string = (String) object;
        ensureMutable();
        this.list.add(i, string);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // When the source is another LazyStringList, its raw elements are copied, so ByteStrings
        // are added as they are and are not decoded first.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).a();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override // unnamed.LazyStringList
    public final LazyStringList b() {
        // Returns a ListWrapper around this list when isMutable is set, and otherwise returns this
        // list itself.
        return this.isMutable ? new ListWrapper(this) : this;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override // unnamed.ProtoList
    public final ProtoList e(int i) {
        List list = this.list;
        // The requested capacity must be at least the current size. For example, with 5 elements
        // e(3) throws, while e(8) copies all 5 into a new mutable list with capacity 8.
        if (i < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override // unnamed.LazyStringList
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object get(int i) {
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        boolean z = obj instanceof ByteString;
        if (z) {
            ByteString byteString = (ByteString) obj;
            String p = byteString.p();
            // The decoded string is cached only when j() is true; otherwise the ByteString stays
            // in place and is decoded again on each get.
            if (byteString.j()) {
                list.set(i, p);
            }
            return p;
        }
        byte[] bArr = (byte[]) obj;
        String string = new String(bArr, Charsets.UTF_8);
        Utf8Processor utf8Processor = Utf8.a;
        int length = bArr.length;
        // The UTF-8 check runs over the whole array. Only when it passes is the decoded string
        // cached, so invalid bytes stay raw and are decoded on every read.
        if (Utf8.a.s(bArr, 0, length)) {
            list.set(i, string);
        }
        return string;
    }

    @Override // unnamed.LazyStringList
    public final void o0(ByteString byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        // The removed element is returned as a String whatever form it was stored in, decoded the
        // same way get does but without caching.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            return ((ByteString) remove).p();
        }
        return new String((byte[]) remove, Charsets.UTF_8);
    }

    @Override
    public final Object set(int i, Object object) {
        String string = (String) object;
        ensureMutable();
        Object put = this.list.set(i, string);
        if (put instanceof String) {
            return (String) put;
        }
        if (put instanceof ByteString) {
            return ((ByteString) put).p();
        }
        return new String((byte[]) put, Charsets.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
