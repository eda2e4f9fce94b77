/*
 * Coroutine body that clears the current focus and then runs a callback, without ever suspending.
 * create builds a fresh instance for each run with the same focus manager and callback. invoke
 * makes one for the given scope and runs its body to the end straight away.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FocusRequestEffect3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager focusManager;
    public final Function0 callback;

    public FocusRequestEffect3(FocusManager focusManager, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.focusManager = focusManager;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestEffect3(this.focusManager, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance, so every run starts from its own state. The scope
        // argument is only cast, never used.
        FocusRequestEffect3 effect = (FocusRequestEffect3) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before focus is touched.
        ResultKt.throwOnFailure(obj);
        FocusManagerDefaults.clearFocus$default(this.focusManager, false, 1, null);
        // Runs only after focus has been cleared, so the callback sees no focused element.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
