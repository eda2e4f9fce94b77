/*
 * Zero-argument callback that forwards a review's list position, id and selection state to a
 * five-argument navigation callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemUpdateAction implements Function0 {
    public final NavigationCallbacks callback;
    public final Review item;
    public final boolean selected;
    public final int position;

    public ItemUpdateAction(NavigationCallbacks callback, int position, Review item, boolean selected) {
        this.callback = callback;
        this.position = position;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        Integer position = this.position;
        Review it = this.item;
        String txId = it.id;
        boolean state = this.selected;
        Boolean markAsReadStatus = Boolean.valueOf(state);
        // When selected, it sends the rounded rating and the review body. When not selected, it
        // sends 0 and an empty string, whatever the stored rating and text.
        Integer ratingFloat = state ? FloatRounder.roundToInt(it.rating) : 0;
        String comment = state ? it.body : "";
        // Arguments are passed in this order: position, id, selection flag, rating, comment.
        this.callback.invoke(position, txId, markAsReadStatus, ratingFloat, comment);
        return Unit.INSTANCE;
    }
}
