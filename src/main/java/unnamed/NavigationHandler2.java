/*
 * Routes a navigation effect to one of two callbacks. invoke compares its argument against the
 * YoungAdultInfoPrimaryEffect and YoungAdultInfoSecondaryEffect singletons, runs onPrimary or
 * onSecondary for the match, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigationHandler2 implements Function1 {
   /**
    * Chooses the switch branch in invoke; 0 is its own case and any other value uses the default.
    */
   public final int mode;
   public final Function0 onPrimary;
   public final Function0 onSecondary;

   public NavigationHandler2(Function0 onPrimary, Function0 onSecondary, int mode) {
      this.mode = mode;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Object navigation = value;
      switch(mode) {
         case 0:
            // Fails fast on a null argument with a message naming navigation, before equals could
            // be called on it.
            Intrinsics.checkNotNullParameter(navigation, "navigation");
            if (navigation.equals(YoungAdultInfoPrimaryEffect.INSTANCE)) {
               this.onPrimary.invoke();
               return Unit.INSTANCE;
            } else if (navigation.equals(YoungAdultInfoSecondaryEffect.INSTANCE)) {
               this.onSecondary.invoke();
               return Unit.INSTANCE;
            } else {
               // Reached for any value other than the two effect singletons; nothing has been
               // invoked yet.
               throw new NoWhenBranchMatchedException();
            }
         default:
            Intrinsics.checkNotNullParameter(navigation, "navigation");
            if (navigation.equals(YoungAdultInfoPrimaryEffect.INSTANCE)) {
               this.onPrimary.invoke();
               return Unit.INSTANCE;
            } else if (navigation.equals(YoungAdultInfoSecondaryEffect.INSTANCE)) {
               this.onSecondary.invoke();
               return Unit.INSTANCE;
            } else {
               throw new NoWhenBranchMatchedException();
            }
      }
   }
}
