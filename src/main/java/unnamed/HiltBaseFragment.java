/*
 * Fragment base that builds its dependency component once, wraps its Context so Hilt can resolve
 * that component, and fills the fields of a HomeFragment on first attach. Either onAttach overload
 * calls ensureComponentManager and then injectFields. The Context wrapper is created once and
 * reused, and injectionDone keeps injection to a single run. generatedComponent uses
 * double-checked locking on componentLock, so the holder is built only once even when several
 * threads call it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.mirarel.nextory.home.HomeFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.SetsKt;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager
{
    public ContextWrapper componentManager;
    public final Object componentLock;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built holder.
     */
    public volatile ComponentHolder3 generatedComponent;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasInjectedContext;
    public boolean injectionDone;
    
    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentHolder3(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Before attach there is no base context to wrap, so null is returned instead of a wrapper
        // around null.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFields();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapped context, so they can reach the same
        // component as the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // The first attach has no wrapper and passes. A later attach passes only if the existing
        // wrapper unwraps to the same activity, so a retained fragment reattached to a new
        // activity fails the check.
        if (componentManager != null && ComponentHolder3.unwrapContext((Context)componentManager) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFields();
    }
    
    public final void ensureComponentManager() {
        // The wrapper is built from the first base context only; later calls keep it, and that is
        // what the check in onAttach(Activity) compares against.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void injectFields() {
        // Both onAttach paths can reach this method on one attach, so the flag is set before any
        // field is assigned and a second call does nothing.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Assumes the concrete subclass is HomeFragment; any other subclass fails this cast
            // with ClassCastException.
            final HomeFragment homeFragment = (HomeFragment)this;
            final FragmentComponentBuilder injector = (FragmentComponentBuilder)this.generatedComponent();
            // Each injection builds a new set holding one instance of each of the three tab
            // destinations.
            homeFragment.appNavigator = SetsKt.setOf(new NavDestination2[]{new HomeNavTab(), new MiddleNavTab(), new MyLibraryTab()});
            homeFragment.remoteConfig = injector.appComponent.createFeatureFlagStore();
            // The unread inbox count flow (SwitchingProvider 74).
            homeFragment.inboxFlow = (MutableStateFlow)injector.appComponent.libraryListStoreProvider.get();
            homeFragment.productPageSizeFlow = (MutableStateFlow)injector.appComponent.libraryStateFlow.get();
        }
    }
}
