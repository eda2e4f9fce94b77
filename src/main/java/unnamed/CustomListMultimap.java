/*
 * Multimap whose value collections are lists made by a ListSupplier, with map and key-set views
 * chosen to match the backing map: navigable, sorted or plain. Per-key lists are wrapped, and
 * RandomAccess lists keep that marker. Custom serialization writes the supplier and then the
 * backing map after the default fields, and readObject must read them in that same order.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.SortedMap;
import java.util.Objects;

public final class CustomListMultimap extends BaseMultimap {
    /**
     * Transient because writeObject stores it by hand.
     */
    public transient ListSupplier listFactory;

    public CustomListMultimap(Map map) {
        super(map);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        Object obj = stream.readObject();
        // A null supplier or map in the stream fails with NullPointerException.
        Objects.requireNonNull(obj);
        this.listFactory = (ListSupplier) obj;
        Object obj2 = stream.readObject();
        Objects.requireNonNull(obj2);
        setMap((Map) obj2);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.listFactory);
        stream.writeObject(this.backingMap);
    }

    @Override // unnamed.BaseMultimap
    public final Map asMap() {
        // The view is built once on first use and then cached.
        Map mapCreateAsMap = this.asMapView;
        if (mapCreateAsMap == null) {
            mapCreateAsMap = createAsMap();
            this.asMapView = mapCreateAsMap;
        }
        return mapCreateAsMap;
    }

    @Override // unnamed.BaseMultimap
    public final MapView createAsMap() {
        Map map = this.backingMap;
        // NavigableMap is tested first because every NavigableMap is also a SortedMap, so the most
        // specific view is chosen.
        return map instanceof NavigableMap ? new NavigableMapView(this, (NavigableMap) this.backingMap) : map instanceof SortedMap ? new SortedMapView(this, (SortedMap) this.backingMap) : new MapView(this, this.backingMap);
    }

    @Override // unnamed.BaseMultimap
    public final Collection createCollection() {
        // The supplier's result is cast to List; a result that is not a list throws
        // ClassCastException.
        return (List) this.listFactory.get();
    }

    @Override // unnamed.BaseMultimap
    public final KeySetView createKeySet() {
        Map map = this.backingMap;
        return map instanceof NavigableMap ? new NavigableKeySetView(this, (NavigableMap) this.backingMap) : map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap) this.backingMap) : new KeySetView(this, this.backingMap);
    }

    @Override // unnamed.BaseMultimap
    public final Collection wrapCollection(Object key, Collection collection) {
        // RandomAccess lists get the RandomAccess wrapper, so callers can still test for fast
        // indexed access.
        return collection instanceof RandomAccess ? new RandomAccessWrappedList(this, key, (List) collection, null) : new WrappedList(this, key, (List) collection, null);
    }

    @Override // unnamed.BaseMultimap
    public final Collection get(Object key) {
        // Narrows the inherited result to List.
        return (List) super.get(key);
    }
}
