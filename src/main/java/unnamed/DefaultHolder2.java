/*
 * Exposes one AppSettings instance, built by AppSettings.defaults() once at class load.
 */
package unnamed;

public final class DefaultHolder2 implements SettingsHolder {

    public static final AppSettings defaultSettings;

    static {
        defaultSettings = AppSettings.defaults();
    }
}
