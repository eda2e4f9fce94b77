/*
 * Deferred call whose kind picks what invoke does: kind 0 calls target as a two-argument callback
 * with argument and flag and returns Unit, and any other kind passes target, argument and flag to
 * NavControllerNavigatorState.b and returns its result.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThunkAction implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;
   public final boolean flag;

   public ThunkAction(int kind, Object target, boolean flag, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      boolean flag = this.flag;
      Object argument = this.argument;
      switch (kind) {
         case 0:
            ((Function2)target).invoke((NavDestination2)argument, flag);
            return Unit.INSTANCE;
         default:
            return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) target, (NavBackStackEntry) argument, flag);
      }
   }
}
