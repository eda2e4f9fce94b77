/*
 * Presents a list of FilterKind items as a List that is itself a FilterKind. Reads forward to the
 * wrapped list. add, addAll, set, remove, removeAll, retainAll, clear, replaceAll and sort throw
 * UnsupportedOperationException. Streams, spliterators, forEach and removeIf use the desugared
 * library defaults built on this list. Equality and hash code are those of the wrapped list, so it
 * equals any List with the same elements in order.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import java.lang.Iterable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names ReadOnlyItemListSerializer as the serializer for this type.
 */
@SerializableWith(with = ReadOnlyItemListSerializer.class)
public final class ReadOnlyItemList extends FilterKind implements List<FilterKind>, ReadOnlyMarker, j$.util.List {
    public static final ReadOnlyItemListCompanion Companion = new ReadOnlyItemListCompanion();
    /**
     * The backing list is stored without a copy, so changes made to it through another reference
     * show through this wrapper.
     */
    public final List<FilterKind> items;

    public ReadOnlyItemList(List<FilterKind> list) {
        Intrinsics.checkNotNullParameter(list, "content");
        this.items = list;
    }

    public boolean equals(Object other) {
        // Compares the backing list with other directly, so another ReadOnlyItemList, or any List
        // with equal elements in the same order, is equal.
        return Intrinsics.areEqual(this.items, other);
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        // Passes a comma separator and bracket prefix and suffix to the join helper.
        return ListUtils.joinToString(this.items, ",", "[", "]", null, 56);
    }

    @Override
    public void add(int index, FilterKind element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection<? extends FilterKind> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element) {
        // Non-FilterKind arguments, null included, return false without reaching the backing list.
        if (!(element instanceof FilterKind)) {
            return false;
        }
        FilterKind element2 = (FilterKind) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        return this.items.contains(element2);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Unlike contains, this passes elements of any type straight to the backing list.
        return this.items.containsAll(elements);
    }

    @Override
    public FilterKind get(int index) {
        return this.items.get(index);
    }

    @Override
    public int indexOf(Object element) {
        // Returns -1 for anything that is not a FilterKind, null included; lastIndexOf below
        // follows the same rule.
        if (!(element instanceof FilterKind)) {
            return -1;
        }
        FilterKind element2 = (FilterKind) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        return this.items.indexOf(element2);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<FilterKind> iterator() {
        return this.items.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof FilterKind)) {
            return -1;
        }
        FilterKind element2 = (FilterKind) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        return this.items.lastIndexOf(element2);
    }

    @Override
    public ListIterator<FilterKind> listIterator() {
        return this.items.listIterator();
    }

    @Override
    public Stream parallelStream() {
        // Builds the stream with the desugared default over this list and converts it to a
        // java.util.stream.Stream.
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override
    public FilterKind remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        // Uses the default removeIf over this list's iterator rather than throwing up front; with
        // no matching element it returns false and changes nothing.
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public FilterKind set(int index, FilterKind element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Spliterator spliterator() {
        // The default list spliterator over this list, wrapped as a java.util.Spliterator.
        return Spliterator$Wrapper.convert(List$_CC.$default$spliterator(this));
    }

    @Override
    public List<FilterKind> subList(int i, int j) {
        // Returns the backing list's sub-list view directly.
        return this.items.subList(i, j);
    }

    @Override
    public Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override
    public Object[] toArray() {
        // Delegates to the shared collection-to-array helper with this list.
        return Preconditions2.collectionToArray(this);
    }

    @Override
    public boolean add(FilterKind filterKind) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void forEach(Consumer consumer) {
        // The default forEach, which walks this list's iterator in order.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    // Desugared-library variant of parallelStream()
    public j$.util.stream.Stream desugaredParallelStream() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Desugared-library variant of spliterator()
    public j$.util.Spliterator desugaredSpliterator() {
        return List$_CC.$default$spliterator(this);
    }

    // Desugared-library variant of stream()
    public j$.util.stream.Stream desugaredStream() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        // The default toArray(IntFunction), which asks the generator for a zero-length array and
        // fills it through toArray(T[]).
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Null-checks the target array, then fills it through the helper.
        return Preconditions2.collectionToArray(this, array);
    }
}
