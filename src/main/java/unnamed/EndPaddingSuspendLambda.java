/*
 * Converts the given padding's end side into whole pixels and stores it in a shared PaddingState.
 * The coroutine body has no suspension point: invoke builds a fresh copy bound to the new
 * continuation and runs invokeSuspend straight through. The four captured values are copied into
 * each new instance by create, so every run reads the same density, padding, state and direction.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EndPaddingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Density $density;
    public final PaddingState $paddingState;
    public final PaddingValues $paddingValues;
    /**
     * Holds whichever LayoutDirection was passed in, which calculateEndPadding uses to decide
     * whether the end side is the left or the right padding.
     */
    public final LayoutDirection $rtl;

    public EndPaddingSuspendLambda(Density density, PaddingState paddingState, PaddingValues paddingValues, LayoutDirection layoutDirection, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$density = density;
        this.$paddingState = paddingState;
        this.$paddingValues = paddingValues;
        this.$rtl = layoutDirection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EndPaddingSuspendLambda(this.$density, this.$paddingState, this.$paddingValues, this.$rtl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored beyond the cast; only the continuation is carried into the
        // new instance.
        EndPaddingSuspendLambda endPaddingSuspendLambda = (EndPaddingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        endPaddingSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result, so a failure is never silently
        // turned into a padding update.
        ResultKt.throwOnFailure(obj);
        // Rounds the end padding from dp to pixels with the captured density, e.g. 8.dp at density
        // 2.0 becomes 16.
        int endPadding = this.$density.roundToPx_0680j_4(PaddingKt.calculateEndPadding(this.$paddingValues, this.$rtl));
        PaddingState coroutine_suspended = this.$paddingState;
        coroutine_suspended.endPadding = endPadding;
        return Unit.INSTANCE;
    }
}
