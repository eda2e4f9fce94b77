/*
 * Suspend lambda with an empty body: resuming it rethrows a failed result and otherwise returns
 * Unit. invoke builds a fresh instance through create and runs its body at once with Unit, so each
 * call gets its own state and never suspends.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SuspendAction2 extends SuspendLambda
implements   Function1<Object, Object> {
   @Override
   public  final Object invokeSuspend( Object result ) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure( result );
      return Unit.INSTANCE;
   }

   @Override
   public  final Continuation create( Continuation completion ){
      // Arity 1 matches Function1, and the given completion becomes the new instance's
      // continuation.
      return new SuspendAction2( 1, completion );
   }

   public SuspendAction2( int arity, Continuation completion ){
      super( arity, completion );
   }

   @Override
   public  final  Object invoke( Object completion ) {
      SuspendAction2 action = (SuspendAction2) this.create( (Continuation) completion );
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend( unit );
      return unit;
   }
}
