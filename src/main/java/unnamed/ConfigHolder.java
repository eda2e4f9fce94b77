/*
 * Mutable holder for one SettingsStore reference, null until assigned.
 */
package unnamed;

public final class ConfigHolder {
    public SettingsStore settings;
}
