/*
 * Exposes one shared ConfigValue built by a new builder with nothing changed.
 */
package unnamed;

public interface DefaultConfigHolder2 {
    ConfigValue DEFAULT_CONFIG = new ConfigValueBuilder().build();
}
