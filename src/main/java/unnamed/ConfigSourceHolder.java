/*
 * Holds one ConfigSource, fixed in the constructor and exposed as a final field.
 */
package unnamed;

public final class ConfigSourceHolder {
    public final ConfigSource config;

    public ConfigSourceHolder(ConfigSource configSource) {
        this.config = configSource;
    }
}
