/*
 * Collects the app component and retained providers at construction and the saved-state handle and
 * lifecycle through chained setters, then build() turns them into a new ViewModelScopeComponent.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a view-model component over the app component and an activity's retained providers,
 * with the saved state of the view model being created.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ProvidersHolder providersHolder;
    /**
     * Null until savedStateHandle(...) is called; build() passes whatever is here, null included.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, ProvidersHolder providersHolder) {
        this.appComponent = appComponent;
        this.providersHolder = providersHolder;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Every build() makes a new component with new factories and new scoped providers, even
        // when called twice on one builder.
        return new ViewModelScopeComponent(appComponent, providersHolder, savedStateHandle);
    }
}
