/*
 * Base bottom-sheet dialog fragment tied to a dependency-injection component. It lazily builds a
 * ComponentHolder3, wraps its context and layout inflater with FragmentComponentManager wrappers,
 * and on attach injects an analytics logger. The context wrapper is created from the base context
 * on first use and then reused. Injection runs at most once per instance, guarded by the injected
 * flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirarel.nextory.feedback.FeedbackDialogFragment;

/**
 * Bottom sheet dialog fragment with injected dependencies, a wrapped context
 * and a component-backed ViewModel factory.
 */
public abstract class InjectableBottomSheet
        extends BottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once from the base context and then returned by getContext in place of that context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag check. When true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread passing the unlocked null check in generatedComponent sees a fully
     * constructed holder.
     */
    public volatile ComponentHolder3 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run during the same attach.
     */
    public boolean injected = false;

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder3(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With contextReady false and no base context, for example before attach, this returns
        // null instead of building a wrapper over null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, its unwrapped context must be the new activity. A fragment
        // re-attached to a different activity fails the check with an IllegalStateException.
        Preconditions.checkState(wrapper == null || ComponentHolder3.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-backed context wrapper, so views inflated
        // through it get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call does work. Later calls keep the first wrapper and flag even if the
        // base context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // Calling generatedComponent creates the holder here on first attach if needed. Only a
            // FeedbackDialogFragment instance passes the cast that receives the logger.
            FragmentComponentBuilder injector = (FragmentComponentBuilder) generatedComponent();
            ((FeedbackDialogFragment) this).analyticsEventLogger =
                    injector.appComponent.profileApiProvider.get();
        }
    }
}
