package unnamed;

import com.mirarel.nextory.app.inappupdate.ui.InstallInAppUpdateDialogFragment;

public final class DefaultViewModelFactoryProvider extends LambdaBase implements ResultSupplier {
    public final InstallInAppUpdateDialogFragment $this_viewModels;

    public DefaultViewModelFactoryProvider(InstallInAppUpdateDialogFragment installInAppUpdateDialogFragment) {
        super(0);
        this.$this_viewModels = installInAppUpdateDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's factory. requireActivity throws if the fragment is not attached
        // when this runs.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
