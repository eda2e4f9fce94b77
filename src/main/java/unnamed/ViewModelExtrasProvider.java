/*
 * A no-argument function that supplies CreationExtras. It gets the owner from the stored
 * KSerializer2 through getValue. If the owner implements HasDefaultViewModelProviderFactory, it
 * returns that owner's default creation extras; otherwise it returns CreationExtras.Empty.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Declared as Object, but invoke casts it back to KSerializer2; the constructor only accepts
     * that type.
     */
    public final Object ownerProvider;

    public ViewModelExtrasProvider(KSerializer2 ownerLazy) {
        super(0);
        this.ownerProvider = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // getValue is called on every invoke, and its result must be a ViewModelStoreOwner or the
        // cast throws.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((KSerializer2) this.ownerProvider).getValue();
        // An owner without a default factory, or a null owner, takes the empty-extras path and
        // does not throw.
        HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
