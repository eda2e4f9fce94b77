/*
 * Holds every argument of one BirthYearPage.ProductCoverAvatar call. When invoked with a Composer,
 * it repeats that call with the same values, so the composable can be run again outside its
 * original caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BirthYearPageLambda implements Function2 {
    public final boolean enabled;
    public final float size;
    public final CoverDetails surface;
    public final Modifier modifier;
    public final float elevation;
    public final Func0 action;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public BirthYearPageLambda(boolean z, float f, CoverDetails coverDetails, Modifier modifier, float f2, Func0 action, ComposableLambda composableLambda, int i, int i2) {
        this.enabled = z;
        this.size = f;
        this.surface = coverDetails;
        this.modifier = modifier;
        this.elevation = f2;
        this.action = action;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the saved change flags before updateChangedFlags makes the repeated
        // call count as forced rather than skippable; defaults passes through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda content = this.content;
        int i = this.defaults;
        BirthYearPage.ProductCoverAvatar(this.enabled, this.size, this.surface, this.modifier, this.elevation, this.action, content, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
