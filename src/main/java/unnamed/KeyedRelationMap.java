package unnamed;

import androidx.collection.LongSparseArray;

/**
 * The row-id-keyed map the Room relation loaders fill (androidx.collection.LongSparseArray); the
 * constructor's argument is the compiled default-argument marker and is not read.
 */
public class KeyedRelationMap<V> extends LongSparseArray<V> {
    public KeyedRelationMap(Object unused) {
        super(10);
    }
}
