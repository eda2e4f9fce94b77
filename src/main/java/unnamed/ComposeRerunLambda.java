/*
 * Restart callback that Compose runs to redraw AudioControlButton with the arguments captured at
 * the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeRerunLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    /**
     * Passed through unchanged as the button's own changed-flags argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final float fraction;
    public final boolean enabled;
    /**
     * Flags from the first call; invoke sets their lowest bit and passes them through
     * updateChangedFlags on every rerun.
     */
    public final int changed;

    public ComposeRerunLambda(Modifier modifier, Function0 content, int changedFlags, int defaultFlags, float fraction, boolean enabled, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.fraction = fraction;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The composer comes from the restart; the second argument is only checked as a non-null
        // Integer, and the stored flags are used instead.
        AudioControlButton.audioControlButton(this.modifier, this.content, this.changedFlags, this.defaultFlags, this.fraction, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
