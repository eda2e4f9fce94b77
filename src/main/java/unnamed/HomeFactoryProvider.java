/*
 * A no-argument Kotlin lambda that returns the default ViewModel provider factory of the
 * fragment's host activity on every call; requireActivity throws if the fragment is not attached.
 */
package unnamed;

import com.mirarel.nextory.home.HomeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFactoryProvider extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeFactoryProvider(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
