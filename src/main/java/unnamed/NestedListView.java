/*
 * A list that also exposes its items as a separate list through getItems.
 */
package unnamed;

import java.util.List;

public interface NestedListView extends List {
    List getItems();
}
