/*
 * Groups an ArrayEntry array as an EntryGroup; getItems returns the stored array itself, not a
 * copy.
 */
package unnamed;

public final class ItemArrayHolder implements EntryGroup {
    public final ArrayEntry[] items;

    public ItemArrayHolder(ArrayEntry[] entries) {
        this.items = entries;
    }

    public final ArrayEntry[] getItems() {
        return this.items;
    }
}
