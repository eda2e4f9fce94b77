/*
 * Holds an AppComponent and two SwitchingProviders built from it, each wrapped by
 * CoroutineScopeFactory.wrap and differing only in their second argument, 0 and 1.
 */
package unnamed;

public final class ProvidersHolder extends ProviderBase {

    public final AppComponent comp;
    public final LazyReference providerA;
    public final LazyReference providerB;
    public final ProvidersHolder self;

    public ProvidersHolder(AppComponent appComponent) {
        // Always refers to this same instance.
        this.self = this;
        this.comp = appComponent;
        this.providerA = CoroutineScopeFactory.wrap(new SwitchingProvider(appComponent, 0, 0));
        this.providerB = CoroutineScopeFactory.wrap(new SwitchingProvider(appComponent, 1, 0));
    }
}
