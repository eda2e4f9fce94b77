package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates an activity's ViewModelHolder: a new retained component over the application's
 * component, with the extras the holder was created with.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final ComponentActivity owner;

    public ViewModelFactory2(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        AppComponent appComponent = (AppComponent) ((GeneratedComponentManager) this.owner.getApplication()).generatedComponent();
        return (T) new ViewModelHolder(new ProvidersHolder(appComponent), new CreationExtrasHolder(extras));
    }
}
