/*
 * Hilt setup for a bottom sheet dialog fragment. The component is built once on demand, and the
 * context and layout inflater are wrapped so lookups reach it. Both `onAttach` overloads wrap the
 * context first and then inject once. `inject` builds a `NetworkMonitor` from the app component's
 * profile repository provider and the application dispatcher, and sets it as
 * `InAppBottomSheetDialogFragment`'s `connectivityService`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirarel.nextory.features.common.inappmessaging.InAppBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/** Hilt base of InAppBottomSheetDialogFragment: component, wrapped context, injection. */
public abstract class BaseFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile ComponentHolder3 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and `componentLock` make concurrent first
        // calls share one `ComponentHolder3`.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new ComponentHolder3(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the `isFragmentGetContextFixDisabled` flag is
        // set; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextFixDisabled) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come through Hilt's factory, which wraps the fragment's default factory.
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // `inject` runs after the wrapper exists; its `injected` flag makes repeat attaches do
        // nothing.
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only on the first attach or when the wrapper unwraps to this same activity;
        // `checkState` throws `IllegalStateException` otherwise.
        Preconditions.checkState(contextWrapper == null || ComponentHolder3.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater see a context bound to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the same base context the wrapper was made from.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the work, so a second `onAttach` skips injection.
            injected = true;
            // The cast requires this fragment to be an `InAppBottomSheetDialogFragment`; any other
            // subclass throws `ClassCastException` here.
            FragmentComponentBuilder c = (FragmentComponentBuilder) generatedComponent();
            ((InAppBottomSheetDialogFragment) this).connectivityService =
                    new NetworkMonitor((ConnectivityMonitor) c.appComponent.profileRepositoryProvider.get(), ApplicationContextHolder.dispatcher());
        }
    }
}
