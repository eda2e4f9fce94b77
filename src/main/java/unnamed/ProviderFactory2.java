package unnamed;

/**
 * Single-method interface mapping ProviderArgs to ProviderResult, usable as a lambda target.
 */
public interface ProviderFactory2 {
    ProviderResult map(ProviderArgs args);
}
