/*
 * Merges the second FieldMap into the first. When the second is empty, the first is returned
 * untouched. Otherwise an immutable first map is replaced by a mutable copy before putAll.
 */
package unnamed;

public final class MapMerger {
    public static FieldMap merge(Object obj, Object obj2) {
        FieldMap map = (FieldMap) obj;
        FieldMap other = (FieldMap) obj2;
        if (!other.isEmpty()) {
            if (!map.isMutable) {
                map = map.mutableCopy();
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }
}
