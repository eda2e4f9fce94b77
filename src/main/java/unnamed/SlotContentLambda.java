/*
 * Stores the arguments of one SlotContentKt.SlotContent call. When invoked with a Composer, it
 * makes that call again with bit 0 added to the stored flags before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SlotContentLambda implements Function2 {
    public final int $$changed;
    public final float $contentPadding;
    public final Modifier $modifier;
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final SlotState $slotState;

    /**
     * h2 is stored as $onDismiss and h22 as $onConfirm; invoke passes dismiss before confirm, so
     * swapping the two constructor arguments swaps the callbacks.
     */
    public SlotContentLambda(SlotState slotState, float f, Function1 h2, Function1 h22, Modifier modifier, int i) {
        this.$slotState = slotState;
        this.$contentPadding = f;
        this.$onDismiss = h2;
        this.$onConfirm = h22;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SlotContentKt.SlotContent(this.$slotState, this.$contentPadding, this.$onDismiss, this.$onConfirm, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
