/*
 * Callbacks for items that are added, updated, removed, selected or dismissed, for clearing, and
 * for teardown.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(Event event);

    void onCleared();

    void onItemRemoved(Event event);

    void onDestroy();

    void onItemUpdated(Event event);

    void onItemSelected(Event event);

    void onItemDismissed(Event event);
}
