/*
 * Hilt injection base for a data-bound reader page fragment: it wraps the fragment's context in a
 * component-aware ContextWrapper, lazily builds the component holder and fills the subclass's
 * fields from it once. Both onAttach overloads call ensureContextWrapper before setupComponent, so
 * the wrapper exists before injection runs. getContext and the layout inflater hand out the
 * wrapped context, and the view model factory is routed through Hilt. The activity overload also
 * checks that a reattach uses the same activity.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<V extends ViewDataBinding> extends AbstractReaderPageFragment<V> implements GeneratedComponentManager {

    /**
     * Created at most once, under componentLock, by generatedComponent; it is volatile so the
     * unlocked first check sees a fully built holder.
     */
    public volatile ComponentHolder3 componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first made; getContext consults it when
     * the base context is gone.
     */
    public boolean hasInjectedContext;
    public final Object componentLock = new Object();
    /**
     * Guards setupComponent so fields are injected only on the first attach.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on first use; later calls keep the existing wrapper.
     */
    public final void ensureContextWrapper() {

        if (this.contextWrapper == null) {

            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public final void setupComponent() {
        if (!this.injected) {

            this.injected = true;

            // Assumes the concrete fragment is an EpubPageFragment; any other subclass fails this
            // cast with ClassCastException.
            final EpubPageFragment epubPageFragment = (EpubPageFragment) this;

            // The injected values come from the activity and app components reached through this
            // fragment component; only the logger is created fresh.
            final FragmentComponentBuilder component = (FragmentComponentBuilder) this.generatedComponent();

            final Context appContext = component.appComponent.appScope.context;

            epubPageFragment.logger = new AppLogger();

            epubPageFragment.readerSettings = (ReaderSettingsStore) component.activityComponent.scopedProvider3.get();

            epubPageFragment.moshi = (Moshi) component.appComponent.authRepositoryProvider.get();

            epubPageFragment.webViewPool = (WebViewPoolObserver) component.activityComponent.webViewPoolProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the locked recheck keeps two threads from making two holders.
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

        // With no base context and the flag unset the fragment reports null; otherwise it lazily
        // creates the wrapper and returns it.
        if (super.getContext() == null && !this.hasInjectedContext) {

            return null;
        }

        this.ensureContextWrapper();

        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {

        super.onAttach(context);

        this.ensureContextWrapper();

        this.setupComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {

        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater with a component-aware wrapper so views inflated from it can reach
        // the fragment's injection component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {

        super.onAttach(activity);

        final ContextWrapper managedContext = this.contextWrapper;

        // Fails when a wrapper from an earlier attach unwraps to a different activity; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(

                managedContext == null || ComponentHolder3.unwrapContext(
                        managedContext
                ) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        this.ensureContextWrapper();

        this.setupComponent();
    }
}
