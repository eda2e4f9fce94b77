package unnamed;

/**
 * Providers of the app component's bindings (kind 1 of SwitchingProvider): scoped ones build their
 * object once under a lock, cached ones keep the first object built.
 */
public final class ComponentProviders {
    private ComponentProviders() {
    }

    public static LazyReference scoped(AppComponent component, int id) {
        return CoroutineScopeFactory.provider(new SwitchingProvider(component, id, 1));
    }

    public static LazyReference cached(AppComponent component, int id) {
        return SingleInstanceProvider.provider(new SwitchingProvider(component, id, 1));
    }
}
