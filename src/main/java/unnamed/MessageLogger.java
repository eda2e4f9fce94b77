/*
 * Logging base with a plain message form and a varargs form that takes format arguments, both per
 * LogLevel.
 */
package unnamed;

public abstract class MessageLogger {
    public abstract void log(LogLevel logLevel, String str);

    public abstract void logFormatted(LogLevel logLevel, String str, Object... objArr);
}
