/*
 * Restart lambda for a composable row. It captures every argument of one
 * CharacterListComponents.CharacterListRow call, along with two int masks. When the runtime
 * invokes it with a Composer, it repeats that call with the same arguments.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TopBarScreenContent implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final StateFlow stateFlow;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function2 callback;
    public final Modifier.Companion modifier;
    public final float dimension;
    public final boolean enabled;
    public final ComposableLambda content;
    /**
     * Changed-argument bits from the original call; defaults is passed through unchanged as the
     * last argument.
     */
    public final int changed;
    public final int defaults;

    public TopBarScreenContent(WindowSizeClass windowSizeClass, StateFlow stateFlow, Function0 resultSupplier, Function0 resultSupplier2, Function2 suspendFunction2, Modifier.Companion companion, float f, boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.windowSizeClass = windowSizeClass;
        this.stateFlow = stateFlow;
        this.firstCallback = resultSupplier;
        this.secondCallback = resultSupplier2;
        this.callback = suspendFunction2;
        this.modifier = companion;
        this.dimension = f;
        this.enabled = z;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and never read. Setting bit 1 before
        // updateChangedFlags marks the re-run as forced, so changed 6 becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda composableLambda = this.content;
        int i = this.defaults;
        // Same arguments in the same order as captured, with the new composer inserted just before
        // the two masks.
        CharacterListComponents.CharacterListRow(this.windowSizeClass, this.stateFlow, this.firstCallback, this.secondCallback, this.callback, this.modifier, this.dimension, this.enabled, composableLambda, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
