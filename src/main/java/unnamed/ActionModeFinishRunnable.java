/*
 * Listener for a visibility animation on an ActionBarContextView kept in owner: a raises the
 * cancelled flag, b calls ActionBarContextView.a on the owner and clears the flag, and c applies
 * targetVisibility through ActionBarContextView.b only when no cancel came in between.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeFinishRunnable
        implements sZ3 {
    public Object owner;
    public boolean cancelled;
    public int targetVisibility;

    public ActionModeFinishRunnable(AnnotatedKotlinType annotatedKotlinType, int targetVisibility, boolean b) {
        this.owner = annotatedKotlinType;
        this.targetVisibility = targetVisibility;
        this.cancelled = b;
    }

    /**
     * Leaves owner null, so c needs owner set before it gets past the cancel check.
     */
    public ActionModeFinishRunnable() {
    }

    // Marks the animation as cancelled.
    @Override
    public void a() {
        cancelled = true;
    }

    @Override
    public void b() {
        ActionBarContextView.a((ActionBarContextView) owner);
        // Clearing the flag here lets a later c apply the visibility even after an earlier a.
        cancelled = false;
    }

    // Applies the target visibility unless the animation was cancelled.
    @Override
    public void c() {
        if (cancelled) {
            return;
        }
        ActionBarContextView ownerAsView = (ActionBarContextView) owner;
        ownerAsView.f = null;
        ActionBarContextView.b(ownerAsView, targetVisibility);
    }
}
