/*
 * Holds a shared LoggerStore constant taken from DefaultHolder.defaultStore after touching
 * LoggerDefaults.defaults.
 */
package unnamed;

public interface LoggerProvider {
    public static final LoggerStore LOGGER = createLogger();

    static LoggerStore createLogger() {
        LoggerDefaults.defaults.getClass();
        return DefaultHolder.defaultStore;
    }
}
