/*
 * Keeps the state, both callbacks and the changed flags of one FormatsBottomSheet call, and
 * repeats that call on invoke with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda of FormatsBottomSheetKt.FormatsBottomSheet(state, onFormatClick, onOpen). */
public final class FormatsSheetUpdateScope implements Function2 {
    private final FormatsViewState state;
    private final Function3 onFormatClick;
    private final Function1 onOpen;
    private final int changed;

    public FormatsSheetUpdateScope(FormatsViewState state, Function3 onFormatClick, Function1 onOpen, int changed) {
        this.state = state; this.onFormatClick = onFormatClick; this.onOpen = onOpen; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer comes from the caller; the second argument is ignored, and the flags
        // get their lowest bit set before updateChangedFlags.
        FormatsBottomSheetKt.FormatsBottomSheet(state, onFormatClick, onOpen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
