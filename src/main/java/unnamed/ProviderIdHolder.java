/*
 * Implemented by anything that exposes a provider id string.
 */
package unnamed;

public interface ProviderIdHolder {
    String getProviderId();
}
