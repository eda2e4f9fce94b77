/*
 * Coroutine body that hides the software keyboard and does nothing when no controller was
 * supplied. create makes a fresh copy bound to a new continuation, and invoke runs that copy's
 * body straight away and returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HideSoftwareKeyboard extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SoftwareKeyboardController keyboardController;

   public HideSoftwareKeyboard(SoftwareKeyboardController softwareKeyboardController, Continuation continuation) {
      super(2, continuation);
      this.keyboardController = softwareKeyboardController;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new HideSoftwareKeyboard(this.keyboardController, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      HideSoftwareKeyboard lambda = (HideSoftwareKeyboard)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its return value is ignored and Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if the coroutine was resumed with a failure, before the keyboard is
      // touched.
      ResultKt.throwOnFailure(result);
      SoftwareKeyboardController controller = this.keyboardController;
      if (controller != null) {
         controller.hide();
      }

      return Unit.INSTANCE;
   }
}
