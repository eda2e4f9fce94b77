/*
 * Gives Hilt fragments a lazily built component, a context wrapper tied to the fragment, and
 * Hilt's view-model factory. Each attach builds the wrapper once, then calls inject, which
 * subclasses override. getContext and the layout inflater hand out the wrapper instead of the
 * host's context.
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

/** Hilt base of SelectProfileFragment, ReaderPaywallFragment and (through BaseSignInFragment) SignInFragment: component, wrapped context, Hilt view-model factory, injection on attach. */
public abstract class BaseSelectProfileFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextFixEnabled;
    public volatile ComponentHolder3 componentHolder;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check keeps racing first calls to one holder.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) componentHolder = new ComponentHolder3(this);
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null; the flag, holding
        // FragmentGetContextFix.isFragmentGetContextFixDisabled's answer, decides whether null is
        // returned.
        if (super.getContext() == null && !contextFixEnabled) return null;
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only on the first attach and kept afterwards, so a second attach reuses the
        // wrapper of the first context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper is kept, a re-attach to another activity would leave the old one
        // wrapped; this check throws instead.
        ArgumentChecks.checkArgument(componentManager == null || ComponentHolder3.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-bearing wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Field injection on attach; these fragments have nothing to inject. */
    protected void inject() {
    }
}
