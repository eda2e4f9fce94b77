/*
 * Supplies, on demand, the default ViewModel factory of the activity hosting the given dialog
 * fragment.
 */
package unnamed;

import com.mirarel.nextory.app.inappupdate.ui.InstallInAppUpdateDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final InstallInAppUpdateDialogFragment $this_viewModels;

    public DefaultViewModelFactoryProvider(InstallInAppUpdateDialogFragment installInAppUpdateDialogFragment) {
        super(0);
        this.$this_viewModels = installInAppUpdateDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Resolved at each call rather than at construction, since requireActivity throws
        // IllegalStateException while the fragment is not attached.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
