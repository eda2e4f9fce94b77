/*
 * Abstract callback that a list-diffing routine queries for the old and new list sizes, for item
 * identity and content equality, and for an optional change payload.
 */
package unnamed;

public abstract class DiffCallback {
    public abstract boolean areContentsTheSame(int i, int i2);

    public abstract boolean areItemsTheSame(int i, int i2);

    public abstract int getNewListSize();

    public abstract int getOldListSize();

    /**
     * By default there is no payload, so callers get null unless a subclass overrides this.
     */
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
