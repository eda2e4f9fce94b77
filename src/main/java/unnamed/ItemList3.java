/*
 * A List that also exposes its items, indexed item access, observer registration and a state.
 */
package unnamed;

import java.util.List;

public interface ItemList3 extends List {
    List getItems();

    eR getItem(int p0);

    void addObserver(final PM1 p0);

    tS3 getState();
}
