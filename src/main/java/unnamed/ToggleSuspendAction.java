/*
 * Runs a coroutine body that sets an IconButtonState's enabled flag to a value captured at
 * construction. invoke builds a fresh copy bound to the given continuation through create and runs
 * it at once. invokeSuspend rethrows any failure carried in the incoming result, then sets the
 * flag and completes with Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $enabled;
   public final IconButtonState $controller;

   public ToggleSuspendAction(IconButtonState controller, boolean enabled, Continuation continuation) {
      super(2, continuation);
      this.$controller = controller;
      this.$enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored, so only the captured controller and flag carry over to the
      // new instance.
      return (Continuation)(new ToggleSuspendAction(this.$controller, this.$enabled, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ToggleSuspendAction)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result throws here, before the controller is touched.
      ResultKt.throwOnFailure(result);
      this.$controller.setEnabled(this.$enabled);
      return Unit.INSTANCE;
   }
}
