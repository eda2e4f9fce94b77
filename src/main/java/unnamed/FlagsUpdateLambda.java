/*
 * Restart lambda for ValueControlKt.ValueControl. It stores that call's arguments and its changed
 * mask. Each invoke runs the call again with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagsUpdateLambda
implements Function2 {
    public final Function0 callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier.Companion modifier;
    public final float thirdValue;
    public final float secondValue;
    public final float firstValue;
    public final int changed;

    /**
     * The parameter order matches the order in which invoke passes the values to ValueControl.
     */
    public FlagsUpdateLambda(float firstValue, float secondValue, Modifier.Companion modifier, float thirdValue, boolean firstFlag, boolean secondFlag, Function0 callback, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.thirdValue = thirdValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)flagsObject).intValue();
        // Setting bit 0 forces the body to recompose instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        ValueControlKt.ValueControl(this.firstValue, this.secondValue, this.modifier, this.thirdValue, this.firstFlag, this.secondFlag, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
