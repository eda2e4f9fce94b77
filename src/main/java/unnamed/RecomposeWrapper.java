/*
 * Restart lambda for TopPickItemSkeleton: when Compose recomposes that scope, it calls the
 * skeleton again with the captured border, enabled, modifier, color and content values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeWrapper implements Function2 {

    public final boolean showBorder;
    public final boolean enabled;
    public final Modifier.Companion modifier;
    public final long color;
    public final Function0 content;
    public final int flags;

    public RecomposeWrapper(boolean z2, boolean z3, Modifier.Companion companion, long j, Function0 resultSupplier, int i) {
        this.showBorder = z2;
        this.enabled = z3;
        this.modifier = companion;
        this.color = j;
        this.content = resultSupplier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in the low bit, which Compose reads as a forced recomposition, keeps the skeleton
        // from skipping this call.
        TopPickItemSkeletonKt.TopPickItemSkeleton(this.showBorder, this.enabled, this.modifier, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
