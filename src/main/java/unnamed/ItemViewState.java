/*
 * Plain holder without methods: public fields for an item's behavior, anchor views, item view,
 * animator and controller, four edge coordinates, five state flags and a saved Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ItemViewState {

    public ItemBehavior behavior;
    public View anchorView;
    public View anchor;
    public ItemView itemView;
    public ItemAnimator animator;
    public ItemController controller;

    public int leftEdge;
    public int topEdge;
    public int rightEdge;
    public int bottomEdge;

    public boolean enabled;
    public boolean expanded;
    public boolean pinned;
    public boolean dragging;
    public boolean visible;

    public Bundle savedState;
}
