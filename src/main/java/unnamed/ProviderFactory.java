/*
 * Supplier that decides what to return from its kind. Kind 0 gives the module's firebase object,
 * kind 1 its component after a null check, and any other kind a new FirebaseBinding around that
 * firebase object.
 */
package unnamed;

public final class ProviderFactory implements InAppMessagingSupplier {
    public final int kind;

    public ProviderFactory(BannerPreferences module, int id) {
        this.kind = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 return the module's stored objects, while any other kind builds a new
        // FirebaseBinding on every call.
        switch (this.kind) {
            case 0:
                return (com.google.firebase.a) this.module.firebase;
            case 1:
                ModuleComponent component = (ModuleComponent) this.module.component;
                AppNotificationsActions.checkNotNull(component);
                return component;
            default:
                return new FirebaseBinding((com.google.firebase.a) this.module.firebase);

        }
    }

    public final BannerPreferences module;
}
