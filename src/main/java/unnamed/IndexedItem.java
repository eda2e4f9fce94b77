/*
 * Pairs the group at a given position of a TrackSelectionGroup's groups list with an index and a
 * label. The position must be in range or get throws, and the element must be a TrackGroupState or
 * the cast fails.
 */
package unnamed;

public final class IndexedItem {
    public final TrackGroupState item;
    public final int index;
    public final String label;

    public IndexedItem(TrackSelectionGroup trackSelectionGroup, int position, int index, String label) {
        this.item = (TrackGroupState) trackSelectionGroup.groups.get(position);
        this.index = index;
        this.label = label;
    }
}
