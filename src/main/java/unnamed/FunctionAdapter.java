/*
 * Adapts a captured target into a three-argument function. classId picks the static helper the
 * call is forwarded to, and the target and the three arguments are cast to that helper's parameter
 * types. Ids 0 to 3 each have their own case; every other id, including 4, goes to the semaphore
 * helper.
 */
package unnamed;

import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FunctionAdapter implements Function3 {
   public final int classId;
   public final Object target;

   public FunctionAdapter(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // A target or argument of the wrong type for the chosen id fails with ClassCastException at
      // the call.
      switch (this.classId) {
         case 0:
            return BufferedChannel.b((BufferedChannel)this.target, (SelectInstance)first, second, third);
         case 1:
            return CancellableContinuationImpl.a((Function1)this.target, (Throwable)first, second, (CoroutineContextElement)third);
         case 2:
            return MutexImpl.c((MutexImpl)this.target, (SelectInstance)first, second, third);
         case 3:
            return RouteSerializerKt.d((RouteBuilder)this.target, (Integer)first, (String)second, (NavType)third);
         default:
            return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl)this.target, (Throwable)first, (Unit)second, (CoroutineContextElement)third);
      }
   }
}
