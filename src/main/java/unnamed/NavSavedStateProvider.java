/*
 * Saved-state provider that chooses how to build the Bundle from kind: 0 uses a NavHostController,
 * 1 a NavHostFragment, and any other value a SavedStateHandleImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavSavedStateProvider implements BundleStateProvider {
   public final int kind;
   public final Object source;

   public NavSavedStateProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Bundle saveState() {
      // source must have the type that kind expects, or the cast throws ClassCastException.
      switch(this.kind) {
         case 0:
            return NavHostFragment.m((NavHostController)this.source);
         case 1:
            return NavHostFragment.l((NavHostFragment)this.source);
         default:
            return SavedStateHandleImpl.a((SavedStateHandleImpl)this.source);
      }
   }
}
