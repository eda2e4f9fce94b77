/*
 * ArrayList meant for TypeProjection elements. Its lookups and single-object removal reject any
 * argument that is not a TypeProjection up front, returning false or -1 without searching.
 * Matching arguments go to ArrayList's own implementation.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements TypedCollection {

    public TypedArrayList(int i) {
        super(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is not a TypeProjection, so contains(null) is false even if a null element was
        // added.
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        return super.contains((TypeProjection) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return -1;
        }
        return super.indexOf((TypeProjection) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return -1;
        }
        return super.lastIndexOf((TypeProjection) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        return super.remove((TypeProjection) obj);
    }
}
