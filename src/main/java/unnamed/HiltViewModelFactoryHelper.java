package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mirarel.nextory.app.MainActivityComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The view-model factory of a Hilt fragment: the same one its activity builds, so the fragment's
 * view models come from the graph, and any other class from the default factory.
 */
public final class HiltViewModelFactoryHelper {
    private HiltViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        MainActivityComponent activityComponent = (MainActivityComponent) ((GeneratedComponentManager) fragment.requireActivity()).generatedComponent();
        return new HiltViewModelFactory(
                activityComponent.viewModelFactoryMap(),
                delegateFactory,
                new ViewModelComponentBuilderImpl(activityComponent.appComponent, activityComponent.providersHolder)
        );
    }
}
