/*
 * A zero-argument function that returns the MenuListFragment it was built with. super(0) declares
 * an arity of 0, and invoke returns the same fragment for type 0 and for every other type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.mirarel.nextory.epub.ui.toc.MenuListFragment;

public final class MenuListFragmentProvider extends Lambda implements ResultSupplier {

    public final int type;

    public final MenuListFragment fragment;

    public MenuListFragmentProvider(MenuListFragment menuListFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = menuListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
