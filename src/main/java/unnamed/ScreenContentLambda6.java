/*
 * Replays a MiniPlayerContent call with the arguments and masks captured when it was created,
 * letting Compose run that call again from its recompose scope. The generic two-argument invoke
 * unboxes the flags and delegates to the typed overload, which returns Unit.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda6 implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final String title;
    public final Long durationMillis;
    public final Boolean enabled;
    public final float elevation;
    public final boolean expanded;
    public final boolean visible;
    public final String subtitle;
    public final long timestamp;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    /**
     * Modifier.Companion is the empty Modifier, so the replay always passes a modifier with no
     * elements.
     */
    public final Modifier.Companion modifier;
    /**
     * Changed-parameter bitmask from the first call; it is combined with bit 0 before each replay.
     */
    public final int changed;
    /**
     * Default-parameter bitmask from the original call, replayed unchanged.
     */
    public final int defaults;

    public ScreenContentLambda6(WindowSizeClass windowSizeClass, String title, Long durationMillis, Boolean enabled, float elevation, boolean expanded, boolean visible, String subtitle, long timestamp, Function0 onClick, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Modifier.Companion modifier, int changed, int defaults) {
        this.windowSizeClass = windowSizeClass;
        this.title = title;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.elevation = elevation;
        this.expanded = expanded;
        this.visible = visible;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unboxing fails with a NullPointerException for null flags and a ClassCastException for a
        // non-Integer.
        return invoke((Composer) composer, ((Integer) flags).intValue());
    }

    /**
     * The flags argument from the scope is ignored; the stored masks are passed instead, so replay
     * matches the original call site. The second changed word is not held and passes 0 (unknown).
     */
    public final Object invoke(Composer composer, int flags) {
        // Or-ing in 1 sets the lowest bit of the changed mask before it passes through
        // updateChangedFlags, and the stored default mask goes last.
        MiniPlayerComposablesKt.MiniPlayerContent(this.windowSizeClass, this.title, this.durationMillis, this.enabled, this.elevation, this.expanded, this.visible, this.subtitle, this.timestamp, this.onClick, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0, this.defaults);
        return Unit.INSTANCE;
    }
}
