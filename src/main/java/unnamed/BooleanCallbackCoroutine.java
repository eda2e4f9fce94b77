/*
 * One-step coroutine body with no suspension point that builds a PermissionResultEvent from the
 * negated enabled flag and hands it to the stored callback.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a fresh copy bound to the given completion; the value argument is not kept.
        return new BooleanCallbackCoroutine(this.callback, this.enabled, completion);
    }

    /**
     * Runs the body at once on a fresh copy and always returns Unit, discarding what invokeSuspend
     * returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((BooleanCallbackCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With enabled true the event is built with false, and with enabled false it is built with
        // true.
        PermissionResultEvent event = new PermissionResultEvent(!this.enabled);
        this.callback.invoke(event);
        return Unit.INSTANCE;
    }

    public BooleanCallbackCoroutine(Function1 callback, boolean enabled, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.enabled = enabled;
    }
}
