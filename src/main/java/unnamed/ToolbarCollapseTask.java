/*
 * Deferred toolbar action chosen by the int given at construction: 0 collapses an expanded action
 * view, and any other value calls n() on the toolbar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Collapses the currently expanded action view, if any.
                Toolbar toolbar = this.toolbar;
                ExpandedMenuPresenter presenter = toolbar.h0;
                // A missing presenter and a missing expanded item both end the task with no
                // effect.
                MenuItem2 item = presenter == null ? null : presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                } else {
                    return;
                }
            default:
                this.toolbar.n();
                return;
        }
    }
}
