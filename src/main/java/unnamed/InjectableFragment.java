/*
 * Fragment base that wires in a generated dependency component. The component holder is created
 * lazily and exactly once, under double-checked locking. On first attach the host context is
 * wrapped, and that wrapper is served by `getContext` and used for cloned layout inflaters. The
 * view model factory is routed through HiltViewModelFactoryHelper.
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

import com.mirarel.nextory.epub.ui.splash.SplashFragment;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile so that a holder published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile ComponentHolder3 componentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the holder exists; the second check, inside the
        // lock, stops two threads from both creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentHolder3(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no attached context and `injected` false, the result is null; otherwise the wrapper
        // is created if needed and returned in place of the raw context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactoryHelper.getFragmentFactory(this, superFactory);
    }

    /**
     * Only the first call with a null wrapper does any work, so the wrapper and the `injected`
     * flag keep their first values for the fragment's lifetime.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag limits the component step to once per instance, even when both `onAttach`
        // overloads are invoked during the same attach.
        if (!injectionDone) {
            injectionDone = true;
            // nothing is injected here; only the component and fragment types are checked
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            // The casts throw ClassCastException if the component or the concrete fragment is not
            // of the expected type.
            SplashFragment fragment = (SplashFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cm = componentManager;
        // An existing wrapper must unwrap to this same activity; otherwise IllegalStateException
        // is thrown, which rejects a retained fragment being reattached elsewhere.
        Preconditions.checkState(
                cm == null || ComponentHolder3.unwrapContext(cm) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // nothing is injected here; only the component and fragment types are checked
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware context, so views inflated by this
        // fragment see the wrapper rather than the plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
