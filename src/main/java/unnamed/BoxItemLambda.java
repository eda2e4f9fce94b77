/*
 * Holds every argument of one ProductCoverKt.SaveForLaterAction call, including the
 * BoxScopeInstance it runs on. When invoked with a Composer, it makes that call again and ignores
 * the second invoke argument.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BoxItemLambda implements Function2 {
    public final int $$changed;
    public final boolean $expanded;
    public final String $label;
    public final Modifier.Companion $modifier;
    public final Function0 $onClick;
    public final boolean $selected;
    public final BoxScopeInstance $this_SaveForLaterAction;

    public BoxItemLambda(BoxScopeInstance boxScopeInstance, boolean z, boolean z2, String str, Function0 function0, Modifier.Companion modifier, int i) {
        this.$this_SaveForLaterAction = boxScopeInstance;
        this.$expanded = z;
        this.$selected = z2;
        this.$label = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before updateChangedFlags, and the result becomes the
        // call's changed value; every other argument is passed back exactly as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProductCoverKt.SaveForLaterAction(this.$this_SaveForLaterAction, this.$expanded, this.$selected, this.$label, this.$onClick, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
