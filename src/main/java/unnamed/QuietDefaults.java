/*
 * Holds the default log level, QUIET.
 */
package unnamed;

public abstract class QuietDefaults {
    public static final LogLevel DEFAULT_LOG_LEVEL = LogLevel.QUIET;
}
