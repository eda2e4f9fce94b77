/*
 * Hilt setup for a plain fragment that `MenuListFragment` extends. The component holder is made
 * once on demand under a lock. `getContext` and the layout inflater hand out wrappers bound to
 * this fragment. Both `onAttach` overloads make the context wrapper before the one-time `inject`
 * step, which only resolves the component and casts this fragment to `MenuListFragment`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.mirarel.nextory.epub.ui.toc.MenuListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base of MenuListFragment: builds the fragment component lazily and hands view models out
 * through the Hilt factory; the fragment has no injected fields.
 */
public abstract class BaseMenuFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Despite its name, this holds the wrapped context handed out by `getContext`; the component
     * itself sits in `componentHolder`.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of `isFragmentGetContextFixDisabled`; when it is false, `getContext` on a
     * detached fragment returns null.
     */
    public boolean contextFixEnabled;
    public volatile ComponentHolder3 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile holder, so concurrent first calls create only one
        // `ComponentHolder3`.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder3(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached and flag unset gives null; otherwise the wrapper is made if needed and
        // returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come through Hilt's factory, which wraps the fragment's default factory.
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Made once and then reused on later calls and re-attaches.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the work, so only the first attach resolves the component.
            this.injected = true;
            // the component is only resolved and checked, nothing is injected here
            FragmentComponentBuilder component = (FragmentComponentBuilder) generatedComponent();
            // Casting requires the fragment to be a `MenuListFragment`; any other subclass throws
            // `ClassCastException` here.
            MenuListFragment fragment = (MenuListFragment) this;
            // `getClass()` on a null reference throws `NullPointerException`, which acts as the
            // null check on the component.
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater see a context bound to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes only on the first attach (no wrapper yet) or when the wrapper unwraps to this
        // same activity.
        ArgumentChecks.checkArgument(componentManager == null || ComponentHolder3.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // As in the other overload, the wrapper exists before `inject` runs.
        inject();
    }
}
