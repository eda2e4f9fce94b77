/*
 * Concrete EntryListBuilder that forwards put, putAllFrom and putAll to the superclass and returns
 * itself for chaining; build gives the shared EntryList.EMPTY when size is 0, otherwise an
 * EntryList over the collected entries and size.
 */
package unnamed;

public final class ArrayListBuilder extends EntryListBuilder {
    public ArrayListBuilder() {
    }

    @Override
    public final EntryListBuilder put(Object obj, Object obj2) {
        super.put(obj, obj2);
        return this;
    }

    @Override
    public final EntryListBuilder putAllFrom(EntrySource source) {
        super.putAllFrom(source);
        return this;
    }

    @Override
    public final EntryListBuilder putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    @Override
    public final EntryList build() {
        if (this.size == 0) {
            return EntryList.EMPTY;
        }
        return new EntryList(this.entries, this.size);
    }

    /**
     * Same as put but returns nothing, so it cannot be chained.
     */
    public final void putEntry(EntryKey key, String value) {
        super.put(key, value);
    }

    public ArrayListBuilder(int i) {
        super(i);
    }
}
