/*
 * Fragment base that ties a dependency-injection component to the fragment lifecycle. On either
 * onAttach it checks or creates a ComponentManager that wraps the host context, then injects
 * fields once; getContext and the layout inflater hand out that wrapper instead of the raw
 * context. The component holder is created lazily under a lock. Injection casts this to
 * ReaderFragment, so a subclass must be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.app.AppComponent;
import com.mirarel.nextory.epub.ui.ReaderFragment;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class HiltFragmentBase extends BaseMviFragment implements HiltManagedComponentHolder {
   public ComponentManager componentManager;
   public volatile ComponentHolder3 componentInjector;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean useParentContext;

   @Override
   public final Object getGeneratedComponent() {
      // Double-checked locking: because componentInjector is volatile, the unlocked read sees a
      // fully built holder, and the second check under the lock keeps two threads from each
      // creating one.
      if (this.componentInjector == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentInjector == null) {
               this.componentInjector = new ComponentHolder3(this);
            }
         }
      }

      return this.componentInjector.getGeneratedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach or after detach super.getContext() is null, and null is returned unless the
      // parent-context flag was set.
      if (super.getContext() == null && !this.useParentContext) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new ComponentManager(context, this);
         // The flag is read once, when the wrapper is built, and decides whether getContext keeps
         // returning the wrapper when super.getContext() is null.
         this.useParentContext = ContextHolderHelper.isFragmentGetContextFixEnabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflation goes through a copy of the inflater whose context is a new ComponentManager
      // built from the original inflater and this fragment.
      return inflater.cloneInContext(new ComponentManager(inflater, this));
   }

   // Injects the reader fragment's dependencies from the application component, once.
   public final void injectFragment() {
      if (!this.injected) {
         // The flag is set first, so a later onAttach skips injection and keeps the fields already
         // set.
         this.injected = true;
         ReaderFragmentInjector injector = (ReaderFragmentInjector) this.getGeneratedComponent();
         ReaderFragment fragment = (ReaderFragment) this;
         AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
         fragment.readerRepository = (ReaderRepository) appComponent.readerRepositoryProvider.get();
         fragment.readerSettings = (ReaderSettings) appComponent.readerSettingsProvider.get();
         fragment.readerCoordinator = new ReaderCoordinator();
         fragment.eventFlow = (MutableSharedFlow) appComponent.eventFlowProvider.get();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentManager contextWrapper = this.componentManager;
      boolean sameContext;
      // A wrapper from an earlier attach must unwrap to this same activity; a different one fails
      // the state check.
      if (contextWrapper != null && ComponentHolder3.unwrapContext(contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }
}
