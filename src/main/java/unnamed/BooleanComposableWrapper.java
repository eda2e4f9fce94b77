/*
 * Holds the arguments of one CloseButton call so the call can be run again with a new Composer:
 * invoke takes the Composer and a changed-flag integer and calls UpNextComposablesKt.CloseButton
 * with the stored enabled state, click handler and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanComposableWrapper implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public BooleanComposableWrapper(
            boolean enabled, Function0 onClick, Modifier modifier, int changedFlags,
            int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object newValue, Object changed) {
        Composer composer = (Composer) newValue;
        ((Integer) changed).getClass();
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags first;
        // defaultFlags are passed on unchanged.
        UpNextComposablesKt.CloseButton(enabled, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
