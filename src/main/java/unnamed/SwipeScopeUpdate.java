/*
 * Recompose callback that re-runs SwipeToDeleteComponents.SwipeToDeleteContainer with the composer
 * it is given and the arguments captured at construction. Its int second argument is unboxed and
 * ignored. In its place, the stored changedFlags with the low bit set are passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwipeScopeUpdate implements Function2 {
    public final Function0 headerContent;
    public final long containerColor;
    public final int variant;
    public final long contentColor;
    public final ComposableLambda body;
    public final float elevation;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public SwipeScopeUpdate(Function0 resultSupplier, Modifier.Companion companion, long j, int i, long j2, float f, ComposableLambda composableLambda, int i2) {
        this.headerContent = resultSupplier;
        this.modifier = companion;
        this.containerColor = j;
        this.variant = i;
        this.contentColor = j2;
        this.elevation = f;
        this.body = composableLambda;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go in the same order as the constructor's parameters, and that order must
        // match SwipeToDeleteContainer's signature, so change both together.
        SwipeToDeleteComponents.SwipeToDeleteContainer(this.headerContent, this.modifier, this.containerColor, this.variant, this.contentColor, this.elevation, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
