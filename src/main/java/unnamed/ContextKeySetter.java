/*
 * Suspend lambda that writes the captured string under StringKey.KEY into the FlowCollector2 it
 * receives. create makes a fresh copy that holds the receiver in L$0. invoke builds that copy and
 * runs invokeSuspend at once, which stores the value and returns without ever suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextKeySetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver set by create; invokeSuspend reads it, so create must run first.
     */
    public Object L$0;
    public final String value;

    public ContextKeySetter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextKeySetter contextKeySetter = new ContextKeySetter(this.value, continuation);
        contextKeySetter.L$0 = obj;
        return contextKeySetter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContextKeySetter) create((FlowCollector2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any write.
        ResultKt.throwOnFailure(obj);
        FlowCollector2 preferences = (FlowCollector2) this.L$0;
        Intrinsics.checkNotNullParameter(StringKey.KEY, "key");
        preferences.setValue(StringKey.KEY, this.value);
        return Unit.INSTANCE;
    }
}
