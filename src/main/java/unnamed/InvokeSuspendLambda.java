/*
 * Coroutine body that calls the stored one-argument function once with Unit and finishes without
 * suspending. invoke builds a fresh instance bound to the given continuation through create, then
 * runs invokeSuspend on it directly, so each call gets its own state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvokeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new InvokeSuspendLambda(collector, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation completion = (Continuation) obj2;
    // The first argument is cast to CoroutineScope, but create ignores it; only the collector and
    // the completion carry over.
    InvokeSuspendLambda create = (InvokeSuspendLambda) create((CoroutineScope) obj, completion);
    Unit kotlinUnit = Unit.INSTANCE;
    InvokeSuspendLambda invokeSuspendLambda = create;
    invokeSuspendLambda.invokeSuspend(kotlinUnit);
    return kotlinUnit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the resumed value carries a failure, so the collector never runs in that case.
    kotlin.ResultKt.throwOnFailure(obj);

    collector.invoke(Unit.INSTANCE);

    return Unit.INSTANCE;
  }

  public InvokeSuspendLambda(Function1 function1, Continuation continuation) {
    // The arity of 2 matches the two arguments of Function2.
    super(2, continuation);
    this.collector = function1;
  }

  public final Function1 collector;

}
