/*
 * Restart lambda for two composables, chosen by variant. Variant 0 reruns BookFooter with target
 * as FooterDetails and modifier as Modifier.Companion. Any other variant reruns
 * TopAppBarKt.backButton with target as a Function0. Both pass the stored color and flags derived
 * from changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeAction implements Function2 {
    public final int variant;
    public final Object target;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public UpdateScopeAction(Object obj, Modifier modifier, long j, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The second argument must be a non-null Integer, or the preceding cast throws,
                // and its value is unused. ORing 1 into the saved flags before updateChangedFlags
                // follows Compose's convention for forcing the restarted call to run its body.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookFooterKt.BookFooter((FooterDetails) this.target, (Modifier.Companion) this.modifier, this.color, $composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopAppBarKt.backButton((Function0) this.target, this.modifier, this.color, $composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
