/*
 * Suspend block that, each time it runs, offers the integer 0 to the owner's channel without
 * suspending. invoke makes a fresh copy through create, bound to the same owner, runs its body at
 * once and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InitialValueSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelHolder owner;

    public InitialValueSender(ChannelHolder channelHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = channelHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialValueSender(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((InitialValueSender) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the block is resumed with a failed result, so nothing is sent in that
        // case.
        ResultKt.throwOnFailure(obj);
        // trySend returns at once and its outcome is not checked, so a send the channel cannot
        // take is not retried.
        this.owner.channel.trySend_JP2dKIU(new Integer(0));
        return Unit.INSTANCE;
    }
}
