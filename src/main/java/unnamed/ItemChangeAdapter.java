/*
 * No-op base listener: dismissals are routed to onItemRemoved and selections to onItemAdded, and
 * since those routes are final, subclasses override the targets instead.
 */
package unnamed;

public class ItemChangeAdapter implements ItemChangeListener {
    @Override
    public void onDestroy() {}
    @Override
    public void onItemAdded(Event event) {}
    @Override
    public void onItemRemoved(Event event) {}
    @Override
    public void onItemUpdated(Event event) {}

    @Override
    public final void onItemDismissed(Event event) {
        onItemRemoved(event);
    }
    @Override
    public final void onItemSelected(Event event) {
        onItemAdded(event);
    }
    @Override
    public void onCleared() {}
}
