/*
 * Restart lambda that calls BackgroundGradients.CoverBackgroundGradient again with the captured
 * color and modifier when its scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ColorUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final long color;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 of the saved changed word forces the call to run rather than skip, and
        // updateChangedFlags then adjusts the flags for the restart.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackgroundGradients.CoverBackgroundGradient(this.color, this.modifier, composer, n);
        return Unit.INSTANCE;
    }

    public ColorUpdateLambda(long color, Modifier modifier, int i) {
        super();
        this.color = color;
        this.modifier = modifier;
        this.changed = i;
    }
}
