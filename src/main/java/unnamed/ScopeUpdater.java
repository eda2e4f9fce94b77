/*
 * Re-invokes one of two composables with the two arguments captured at construction, acting as the
 * restart callback that Compose calls with a Composer and an int. The incoming int is only cast
 * and otherwise ignored; the stored flags become the changed mask passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

/**
 * Restart lambda shared by two composables; kind selects which one is called again with the
 * captured arguments: 4 processCreateProfileResult(backStackEntry, onResult), 6
 * collectSideEffects(flow, onEffect).
 */
public final class ScopeUpdater implements Function2 {
    public final Object first;
    public final Object second;
    public final int flags;
    public final int kind;

    /**
     * first and second must match the casts in invoke for the chosen kind: a NavBackStackEntry and
     * a Function3 for kind 4, otherwise a Flow and a Function1.
     */
    public ScopeUpdater(Object first, Object second, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces recomposition of the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Any kind other than 4, not only 6, falls through to collectSideEffects.
        if (this.kind == 4) {
            ProcessCreateProfileResultKt.processCreateProfileResult((NavBackStackEntry) this.first, (Function3) this.second, composer, changed);
        } else {
            SideEffectCollector.collectSideEffects((Flow) this.first, (Function1) this.second, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
