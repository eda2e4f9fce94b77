/*
 * ViewModel factory: the KClass overload and the two-argument Class overload delegate to
 * ViewModelFactoryDefaults helpers, while the one-argument overload returns a new
 * ListenerViewModel whatever class is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {
   @Override
   public final ViewModel create(KClass modelClass, CreationExtras extras) {
      return ViewModelFactoryDefaults.createFromKClass(this, modelClass, extras);
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      return ViewModelFactoryDefaults.createFromClass(this, modelClass, extras);
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // modelClass is ignored here.
      return new ListenerViewModel();
   }
}
