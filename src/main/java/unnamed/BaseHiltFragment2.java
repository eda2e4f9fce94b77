/*
 * Bottom sheet dialog fragment base that lazily builds one component holder per fragment, wraps
 * the fragment's context through FragmentComponentManager and runs a one-time injection step on
 * attach. generatedComponent creates the holder on first use. Both onAttach overloads prepare the
 * context wrapper and then, guarded by the injected flag, fetch the component once. getContext,
 * onGetLayoutInflater and the view model factory hand out wrapped or derived versions of what the
 * superclass provides, so code below this fragment sees the wrapper rather than the raw host
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment2 extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by injectContextWrapper and reused afterwards; stays null until the first attach
     * or the first getContext call after attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the superclass context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published holder.
     */
    public volatile ComponentHolder3 componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits the injection block in onAttach to a single run per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the holder, and later callers skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder3(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null, so null is returned instead of building a
        // wrapper around nothing, unless the fix flag was already recorded.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View model lookups get whatever HiltViewModelFactoryHelper.getFragmentFactory returns
        // for this fragment and the superclass factory.
        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed once, from the same context used to build the wrapper.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        // Both overloads can run for one attach, so this flag keeps the component fetch to a
        // single pass.
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder entryPoint = (FragmentComponentBuilder) generatedComponent();
            // The cast requires the concrete subclass to be KidsModeDialogFragment; any other
            // subclass throws ClassCastException on its first attach.
            KidsModeDialogFragment kidsModeDialogFragment = (KidsModeDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built from it, so views inflated by this fragment
        // get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.contextWrapper;
        // A fragment that already has a wrapper may only be attached again to the same activity; a
        // different activity fails this check with the given message.
        Preconditions.checkState(componentManager == null || ComponentHolder3.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentBuilder entryPoint = (FragmentComponentBuilder) generatedComponent();
            KidsModeDialogFragment kidsModeDialogFragment = (KidsModeDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
