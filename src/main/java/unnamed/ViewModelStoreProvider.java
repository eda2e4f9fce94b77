/*
 * Supplies a ViewModelStore on demand by reading the holder's value, casting it to
 * ViewModelStoreOwner and returning that owner's store; every variant does exactly the same.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object holder;
    public final int variant;

    /**
     * variant is stored, but it only selects between identical branches.
     */
    public ViewModelStoreProvider(KSerializer2 holder, int n) {
        super(0);
        this.variant = n;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // getValue is read on each call rather than once at construction, so the holder's
                // current value is used; a value that is not a ViewModelStoreOwner throws
                // ClassCastException.
                return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
            }
            case 1: {
                return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
            }
            case 2: {
                return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
            }
            case 3: {
                return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
            }
            case 4: {
                return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
            }
        }
        return ((ViewModelStoreOwner)((KSerializer2)this.holder).getValue()).getViewModelStore();
    }
}
