/*
 * Live collection view over a map builder's values: size, lookup, iteration and removal all go
 * straight to the map, so changes show up through both, while adding through the view is refused.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ValuesView extends AbstractCollectionBase {
    public final MapBuilder map;

    public ValuesView(MapBuilder map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object element) {
        // A value cannot be added without a key, so add and addAll always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapBuilder map = this.map;
        map.getClass();
        return new ValueIterator(map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        MapBuilder map = this.map;
        // The mutability check runs before the search, so it applies even when the value is
        // absent.
        map.checkIsMutable();
        int valueIndexOf = map.valueIndexOf(element);
        // Only the entry at the index valueIndexOf returns is removed, so other entries with an
        // equal value stay in the map.
        if (valueIndexOf < 0) {
            return false;
        }
        map.removeValueAt(valueIndexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
