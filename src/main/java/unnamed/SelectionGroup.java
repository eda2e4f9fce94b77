/*
 * Titled group with a fixed title and an item list that setItems replaces wholesale.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionGroup {
    public final String title;
    public ArrayList items;

    public SelectionGroup(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
    }
}
