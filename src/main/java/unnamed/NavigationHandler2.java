package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class NavigationHandler2 implements UnaryFunction {
   public final int mode;
   public final ResultSupplier onPrimary;
   public final ResultSupplier onSecondary;

   public NavigationHandler2(ResultSupplier onPrimary, ResultSupplier onSecondary, int mode) {
      this.mode = mode;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      NavigationEvent navigation = (NavigationEvent)value;
      switch(mode) {
         case 0:
            Intrinsics.checkNotNullParameter(navigation, "navigation");
            if (navigation.equals(PrimaryNavigation.INSTANCE)) {
               this.onPrimary.invoke();
               return KotlinUnit.UNIT;
            } else if (navigation.equals(SecondaryNavigation.INSTANCE)) {
               this.onSecondary.invoke();
               return KotlinUnit.UNIT;
            } else {
               throw new NoWhenBranchMatchedException();
            }
         default:
            Intrinsics.checkNotNullParameter(navigation, "navigation");
            if (navigation.equals(PrimaryNavigation.INSTANCE)) {
               this.onPrimary.invoke();
               return KotlinUnit.UNIT;
            } else if (navigation.equals(SecondaryNavigation.INSTANCE)) {
               this.onSecondary.invoke();
               return KotlinUnit.UNIT;
            } else {
               throw new NoWhenBranchMatchedException();
            }
      }
   }
}
