/*
 * Marker combining java.util.List with IteratorBase, adding no members.
 */
package unnamed;

import java.util.List;

public interface ReadOnlyItemList2 extends List, IteratorBase {
}
