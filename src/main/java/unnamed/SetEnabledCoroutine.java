/*
 * Coroutine body that enables the target icon button state. invoke creates a fresh copy for the
 * given continuation and runs it at once, and invokeSuspend calls setEnabled(true). The body has
 * no suspension point, so one pass finishes it.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SetEnabledCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final IconButtonState target;

    public SetEnabledCoroutine(IconButtonState iconButtonState, Continuation continuation) {
        super(2, continuation);
        this.target = iconButtonState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SetEnabledCoroutine(this.target, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetEnabledCoroutine setEnabledCoroutine = (SetEnabledCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        setEnabledCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the result is rethrown before the state is changed.
        ResultKt.throwOnFailure(obj);
        this.target.setEnabled(true);
        return Unit.INSTANCE;
    }
}
