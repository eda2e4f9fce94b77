/*
 * Function2 used as a recompose callback: invoke receives a Composer and an Integer and calls one
 * composable with the stored modifier and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes a composable taking a modifier; the case index selects which one.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier.Companion modifier;
    /**
     * Changed flags captured from the first call and passed on again each time invoke runs.
     */
    public final int flags;
    public final int caseIndex;

    public ModifierLambda(Modifier.Companion companion, int i, int i2) {
        this.caseIndex = i2;
        this.modifier = companion;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 re-invokes NextorySticker, and every other value re-invokes AddProfileImage.
        int i = this.caseIndex;
        // The Integer argument is unboxed but its value is unused; a non-Integer second argument
        // fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // updateChangedFlags receives flags | 1, so stored flags 0 arrive as 1 and 6 as 7.
                BookCoversCarouselKt.NextorySticker(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            default:
                ProfilesListKt.AddProfileImage(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
