/*
 * A restart callback for the LibraryContent composable: given a Composer, it calls LibraryContent
 * again with the captured episodes, padding and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int $$changed;
    public final ActionCallback $episodes;
    public final float $horizontalPadding;
    public final Modifier.Companion $modifier;

    public ComposeRecomposeLambda(ActionCallback actionCallback, float f, Modifier.Companion modifier, int i) {
        this.$episodes = actionCallback;
        this.$horizontalPadding = f;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit or-ed into the captured changed flags, passed through updateChangedFlags,
        // makes LibraryContent recompose with the same captured values instead of skipping.
        LibraryContentKt.LibraryContent(this.$episodes, this.$horizontalPadding, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return eS3.a;
    }

}
