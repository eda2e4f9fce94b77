/*
 * Supplies a lazily created component for an activity: the first call fetches a ViewModelHolder
 * for the activity through a ViewModelProvider and caches that holder's providers, and later calls
 * return the cached value.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelLazyHolder implements dagger.hilt.internal.GeneratedComponentManager {
   public final ComponentActivity activity;
   /**
    * Volatile so a value written under the lock is visible to threads that read it without taking
    * the lock.
    */
   public volatile ProvidersHolder cachedValue;
   public final Object lock = new Object();
   public final ComponentActivity owner;

   public ViewModelLazyHolder(ComponentActivity activity) {
      this.activity = activity;
      this.owner = activity;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check skips the lock once a value exists, and the
      // second check inside stops two racing threads from both creating one.
      if (this.cachedValue == null) {
         synchronized(this.lock) {
            if (this.cachedValue == null) {
               ComponentActivity activity = this.activity;
               ComponentActivity owner = this.owner;
               // Both arguments are the same activity, passed in through the constructor.
               this.cachedValue = new ViewModelProvider(activity, new ViewModelFactory2(owner)).get(ViewModelHolder.class).providers;
            }
         }
      }

      return this.cachedValue;
   }
}
