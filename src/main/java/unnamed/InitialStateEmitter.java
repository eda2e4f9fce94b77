/*
 * Suspend lambda that receives a FlowCollector2 and calls its emit with the preference key derived
 * from the captured account's id and the integer 0, then completes without suspending. create
 * copies the captured ChatRepository and Account2 into a fresh instance that holds the collector.
 * invoke runs that instance once and always returns Unit, whatever invokeSuspend produced.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InitialStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final /* synthetic */ ChatRepository scope;
    public final /* synthetic */ Account2 repository;

    public InitialStateEmitter(ChatRepository scope, Account2 repository, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitialStateEmitter then = new InitialStateEmitter(this.scope, this.repository, continuation);
        then.value = obj;
        return then;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialStateEmitter that = (InitialStateEmitter) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        that.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before anything is emitted.
        ResultKt.throwOnFailure(obj);
        FlowCollector2 flowOfInitials = (FlowCollector2) value;
        Account2 repo = repository;
        // getClass only null-checks scope. The key itself comes from a static method.
        scope.getClass();
        PreferenceKey key = ChatRepository.preferenceKeyOf(repo.id);
        // new Integer(0) produces a distinct boxed zero instead of the cached Integer.valueOf(0).
        Integer zero = new Integer(0);
        flowOfInitials.getClass();
        flowOfInitials.emit(key, zero);
        return Unit.INSTANCE;
    }
}
