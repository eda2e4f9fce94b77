/*
 * Suspend lambda, started with a CoroutineScope, whose body calls trigger on the captured
 * CategoryClickHandler once and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScopeSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final CategoryClickHandler handler;

    public ScopeSuspendLambda(CategoryClickHandler categoryClickHandler, Continuation continuation) {
        super(2, continuation);
        this.handler = categoryClickHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance is built and run straight through; its body never waits, so Unit comes
        // back at once.
        ScopeSuspendLambda lambda = (ScopeSuspendLambda)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is dropped, and only the handler is carried over to the new instance.
        return new ScopeSuspendLambda(this.handler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure carried by the incoming result before trigger is called.
        SuspendCallback.throwOnFailure(object);
        this.handler.trigger();
        return Unit.INSTANCE;
    }
}
