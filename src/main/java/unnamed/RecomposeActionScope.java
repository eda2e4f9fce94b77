/*
 * Two-argument composable callback that re-runs ResultUnwrapper.Content with the activity, state
 * and callbacks captured at construction each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeActionScope implements Function2 {
    public final FragmentActivity activity;
    public final boolean expanded;
    public final StatusBarStyle modifier;
    public final UiCallback onDismiss;
    public final UiCallback onAction;
    public final int changedFlags;
    public final int flags;

    public RecomposeActionScope(FragmentActivity activity, boolean expanded, StatusBarStyle modifier, UiCallback onDismiss, UiCallback onAction, int changedFlags, int flags) {
        this.activity = activity;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only unboxed as a null check and otherwise ignored; the
        // saved changedFlags with its lowest bit forced on goes through updateChangedFlags
        // instead, e.g. saved 6 becomes 7 before the update.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // flags is passed through as is, separate from the updated change flags.
        ResultUnwrapper.Content(activity, expanded, modifier, onDismiss, onAction, composer2, updated, flags);
        return Unit.INSTANCE;
    }
}
