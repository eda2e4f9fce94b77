/*
 * Re-runs BottomActionsBar during a Compose recomposition: the constructor keeps every value,
 * flag, action, the modifier and both change masks of one call, and invoke, given a Composer,
 * passes them all back unchanged. Only the masks are altered: the first gets its lowest bit set,
 * then each goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomActionsBarUpdate implements Function2 {
    public final float firstValue;
    public final float secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Modifier modifier;
    /**
     * First change mask of the captured call; it is the only one that gets bit 1 set in invoke,
     * while changed1 is normalized without any bit forced.
     */
    public final int changed;
    public final int changed1;

    public BottomActionsBarUpdate(float firstValue, float secondValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, int changed, int changed1) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 into the first mask means a stored value of 6 becomes 7 before normalization,
        // while changed1 keeps its bits as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 fourthAction = this.fourthAction;
        Modifier modifier = this.modifier;
        BottomActionsBarKt.BottomActionsBar(this.firstValue, this.secondValue, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag, this.firstAction, this.secondAction, this.thirdAction, fourthAction, modifier, composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
