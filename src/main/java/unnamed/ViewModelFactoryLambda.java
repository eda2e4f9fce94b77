/*
 * Supplies a ViewModelProvider.Factory on each call. It reads the owner from ownerProvider and
 * prefers that owner's default factory, otherwise falling back to the fragment's default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {

    public final Object ownerProvider;
    public final KidsModeDialogFragment fallbackFactory;

    public ViewModelFactoryLambda(KidsModeDialogFragment s, KSerializer2 td) {
        super(0);
        fallbackFactory = s;
        ownerProvider = td;
    }

    public final Object invoke() {
        ViewModelProvider.Factory defaultFactory;
        // The owner is read again on every invoke; getValue must yield a ViewModelStoreOwner or
        // the cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((KSerializer2) ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // reports a null factory.
        if (hasFactory != null &&
                (defaultFactory = hasFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultFactory;
        }
        return fallbackFactory.getDefaultViewModelProviderFactory();
    }
}
