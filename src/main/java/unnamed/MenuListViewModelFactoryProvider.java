/*
 * Supplies, as a zero-argument Kotlin function, the ViewModelProvider.Factory used for a view
 * model. invoke prefers the default factory of a lazily held store owner and falls back to the
 * fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mirarel.nextory.epub.ui.toc.MenuListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuListViewModelFactoryProvider extends Lambda implements Function0 {
    public final MenuListFragment fragment;
    public final Object owner;

    public MenuListViewModelFactoryProvider(MenuListFragment menuListFragment, LazyValue lazyValue) {
        // An arity of 0 matches the Function0 interface this lambda implements.
        super(0);
        this.fragment = menuListFragment;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // The owner is taken from the lazy holder at each call, not at construction.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
        ViewModelProvider.Factory factory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // An owner without a default factory, and one whose factory is null, both lead to the
        // fragment fallback.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
