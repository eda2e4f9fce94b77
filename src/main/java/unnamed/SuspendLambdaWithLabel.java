/*
 * Backs three suspend lambdas of arity three in one class, chosen by variant. Variant 0 takes a
 * Pair and a ProfileInfo and yields true, variant 1 takes an int and a Throwable and yields false,
 * and any other variant takes two Units and yields Unit. invoke builds a fresh instance of the
 * same variant with the given continuation, runs its body at once and returns the constant itself.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;

public final class SuspendLambdaWithLabel
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public final int variant;

    /**
     * The no-argument form is variant 0, with arity 3 and no completion.
     */
    public SuspendLambdaWithLabel() {
        super(3, null);
        this.variant = 0;
    }

    /**
     * n is the arity handed to SuspendLambda; invoke always passes 3.
     */
    public SuspendLambdaWithLabel(int n, int n2, Continuation continuation) {
        super(n, continuation);
        this.variant = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                Pair colorStop = (Pair)object;
                ProfileInfo profileInfo = (ProfileInfo)object2;
                Continuation continuation = (Continuation)object3;
                // The arguments are only cast, which throws ClassCastException on wrong types, and
                // the body's result is discarded.
                new SuspendLambdaWithLabel(3, 0, continuation).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
            }
            case 1: {
                ((Number)object).intValue();
                Throwable throwable = (Throwable)object2;
                Continuation continuation = (Continuation)object3;
                new SuspendLambdaWithLabel(3, 1, continuation).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }
            default: {
                Unit first = (Unit)object;
                Unit second = (Unit)object2;
                Continuation continuation = (Continuation)object3;
                SuspendLambdaWithLabel lambda = new SuspendLambdaWithLabel(3, 2, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.variant) {
            case 0: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown. invoke passes Unit, so this never throws
                // there.
                ResultKt.throwOnFailure(object);
                return Boolean.TRUE;
            }
            case 1: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Boolean.FALSE;
            }
            default: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
        }
    }
}
