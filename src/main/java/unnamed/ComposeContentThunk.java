/*
 * Packages the arguments of a composable call so the Compose runtime can run it again with a new
 * Composer. invoke forwards the stored label state, enabled flag, content supplier and modifier to
 * one of two ProductLabelComposables functions, chosen by variant, and passes the changed bits
 * along after setting their low bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentThunk implements Function2 {
    /**
     * Changed-flag bits captured from the original call; each invoke ORs in 1 and passes the sum
     * through updateChangedFlags before forwarding it.
     */
    public final int changed;
    public final Function0 content;
    public final boolean enabled;
    public final Modifier modifier;
    public final ProductLabel state;
    /**
     * 0 selects primaryLabel; any other value selects secondaryLabel.
     */
    public final int variant;

    public ComposeContentThunk(ProductLabel productLabel, boolean z, Function0 resultSupplier, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.state = productLabel;
        this.enabled = z;
        this.content = resultSupplier;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 resultSupplier = this.content;
                Modifier modifier = this.modifier;
                ProductLabelComposables.primaryLabel(this.state, this.enabled, resultSupplier, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 resultSupplier2 = this.content;
                Modifier modifier2 = this.modifier;
                ProductLabelComposables.secondaryLabel(this.state, this.enabled, resultSupplier2, modifier2, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
