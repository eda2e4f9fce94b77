/*
 * Callback pair notified as an item is added or removed.
 */
package unnamed;

public interface ReaderLifecycleListener {
    public void onItemRemoved(ReaderLifecycleCallback epubBook);
    public void onItemAdded(ReaderLifecycleCallback epubBook);
}
