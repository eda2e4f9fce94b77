/*
 * Set-valued multimap on BaseMultimap: the backing map comes from MapFactory.create(12), each
 * key's values come from CollectionFactory.createCollection(collectionType), and get hands out
 * those sets wrapped in WrappedValueSet. Java serialization writes the default fields and then the
 * entries through DateConverter; reading rebuilds an empty map and refills it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SerializableSetMultimap extends BaseMultimap {

    // Kind of value collection passed to CollectionFactory; always 2.
    public transient int collectionType;

    public SerializableSetMultimap() {
        super(MapFactory.create(12));
        this.collectionType = 2;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // collectionType is transient and comes back as 0, so it is reset before any entry is read
        // and any value set is created.
        this.collectionType = 2;
        int i = objectInputStream.readInt();
        Map map = MapFactory.create(12);
        setMap(map);
        DateConverter.readEntries(this, objectInputStream, i);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        DateConverter.writeEntries(this, objectOutputStream);
    }

    @Override
    public final Map getMap() {
        // The map is created lazily through createMap the first time it is found null, and that
        // instance is kept.
        Map map = this.map;
        if (map != null) {
            return map;
        }
        Map mapCreateMap = createMap();
        this.map = mapCreateMap;
        return mapCreateMap;
    }

    @Override
    public Collection get(Object k) {
        return getSet(k);
    }

    @Override
    public Collection createCollection() {
        return CollectionFactory.createCollection(this.collectionType);
    }

    @Override
    public Collection wrapCollection(Object key, Collection collection) {
        return new WrappedValueSet(this, key, (Set) collection);
    }

    public final Set getSet(Object k) {
        return (Set) super.get(k);
    }
}
