/*
 * Stores the arguments of one of two LogoutButton composables so the Compose runtime can call it
 * again as a (Composer, Integer) function. The constructor used fixes kind: the (float, Function0,
 * int) form sets 0 and targets ProfilesSectionsKt, and the (Function0, float, int) form sets 1 and
 * targets SelectProfileScreenKt, matching each target's parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final float changedInstance;
    public final Function0 action;
    public final int changed;

    public ComposableActionLambda(float f, Function0 lazyProvider, int i) {
        this.kind = 0;
        this.changedInstance = f;
        this.action = lazyProvider;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The stored flags get bit 0 set before passing through updateChangedFlags.
                ProfilesSectionsKt.LogoutButton(this.changedInstance, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SelectProfileScreenKt.LogoutButton(this.action, this.changedInstance, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableActionLambda(Function0 lazyProvider, float f, int i) {
        this.kind = 1;
        this.action = lazyProvider;
        this.changedInstance = f;
        this.changed = i;
    }
}
