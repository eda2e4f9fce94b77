/*
 * Coroutine lambda that, for a given key, builds a ScopedFlowHolder pairing a value-producing
 * coroutine with a flow of that key's data from the repository. The key arrives through create,
 * which makes a fresh instance sharing the repository. invokeSuspend then assembles the holder
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepoFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create before invokeSuspend runs; it stays null on an instance built only by the
    * constructor.
    */
   public Object key;
   public final LibraryListRepository repository;

   public RepoFlowCollector(LibraryListRepository repository, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RepoFlowCollector collector = new RepoFlowCollector(this.repository, continuation);
      collector.key = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each invocation runs on a new instance, so concurrent calls do not share a key.
      return ((RepoFlowCollector)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      xg0 suspended = xg0.COROUTINE_SUSPENDED;
      // Rethrows when the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      Object key = this.key;
      LibraryListRepository repository = this.repository;
      // The repository's scope must be a GlobalScope, or this cast throws.
      GlobalScope scope = (GlobalScope)repository.scope;
      EmitKeyedFlowContinuation emitKeyedFlowContinuation = new EmitKeyedFlowContinuation(repository, key, null);
      // The keyed flow is mapped through FlowMapperLambda. If it completes without emitting,
      // EmptyStateEmitter runs and can emit in its place.
      Flow flow = FlowKt.onEmpty(new FlowMapperLambda(FlowKt.flow(emitKeyedFlowContinuation), 14), new EmptyStateEmitter(2, null));
      ProduceValueCoroutine produceValueCoroutine = new ProduceValueCoroutine(repository, key, null);
      // The holder receives the producer coroutine, the repository's scope and the assembled flow.
      return new ScopedFlowHolder(produceValueCoroutine, scope, flow);
   }
}
