/*
 * Marker interface that adds no members to ReaderLifecycleCallback.
 */
package unnamed;

public interface ListItemHolder extends ReaderLifecycleCallback {
}
