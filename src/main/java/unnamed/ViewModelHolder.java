package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps an activity's retained component (its providers) and the creation
 * extras holder across configuration changes.
 */
public final class ViewModelHolder extends ViewModel {
    public final ProvidersHolder providers;
    public final CreationExtrasHolder creationExtrasHolder;

    public ViewModelHolder(ProvidersHolder providers, CreationExtrasHolder creationExtrasHolder) {
        this.providers = providers;
        this.creationExtrasHolder = creationExtrasHolder;
    }
}
