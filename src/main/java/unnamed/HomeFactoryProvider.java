package unnamed;

import com.mirarel.nextory.home.HomeFragment;

public final class HomeFactoryProvider extends LambdaBase implements ResultSupplier {
    public final HomeFragment fragment;

    public HomeFactoryProvider(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's factory. requireActivity throws if the fragment is not
        // attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
