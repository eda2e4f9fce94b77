/*
 * A coroutine body that closes a BaseReaderActivity when the BooleanHolder it receives holds
 * false. invoke builds a fresh instance through create, which stores the argument in state, then
 * runs invokeSuspend on it directly; the body never suspends, so it returns Unit at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.mirarel.nextory.epub.ui.BaseReaderActivity;

import kotlin.coroutines.Continuation;

public final class ReaderFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseReaderActivity activity;
    /**
     * Set by create from the lambda argument; invokeSuspend casts it to BooleanHolder.
     */
    public Object state;


    public ReaderFinishCoroutine(BaseReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ReaderFinishCoroutine _coroutine = new ReaderFinishCoroutine(this.activity, continuation);
        _coroutine.state = state;
        return _coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a BooleanHolder; any other type throws ClassCastException.
        ReaderFinishCoroutine _coroutine = (ReaderFinishCoroutine)this.create((BooleanHolder)object, (Continuation)object2);
        Unit _unit = Unit.INSTANCE;
        _coroutine.invokeSuspend(_unit);
        return _unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the activity is touched.
        ResultKt.throwOnFailure(object);
        BooleanHolder holder = (BooleanHolder)this.state;
        // A true value keeps the activity open.
        if (!holder.value) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
