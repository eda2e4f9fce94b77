/*
 * Stores every argument of a sectionHeaderWithDetails call so Compose can run the call again.
 * invoke takes the Composer, recomputes the changed flags from the stored value and repeats the
 * call with the saved arguments, returning Unit. The changedArg parameter is not read.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WindowSizeClassLambda implements Function2 {
    public final CardHeader navigator;
    public final WindowSizeClass windowSizeClass;
    public final Function0 onBack;
    public final Modifier modifier;
    public final long backgroundColor;
    public final float elevation;
    public final int columns;
    public final int changed;
    /**
     * defaults is passed through unchanged, unlike changed, which is recomputed on each invoke.
     */
    public final int defaults;

    public WindowSizeClassLambda(CardHeader navigator,
                                 WindowSizeClass windowSizeClass, Function0 onBack,
                                 Modifier modifier, long backgroundColor, float elevation, int columns,
                                 int changed, int defaults) {
        this.navigator = navigator;
        this.windowSizeClass = windowSizeClass;
        this.onBack = onBack;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.columns = columns;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the mask. For example, a
        // stored changed of 6 becomes 7 before that adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SectionHeaderKt.sectionHeaderWithDetails(this.navigator, this.windowSizeClass, this.onBack, this.modifier,
                this.backgroundColor, this.elevation, this.columns, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
