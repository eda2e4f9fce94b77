package unnamed;

/**
 * Logging calls the workers and tasks make; AppLogger implements them.
 */
public interface Logger6 {
    void logThrowable(Throwable t);

    void logInfo(String message);

    void logException(Exception exception, String message, Object... args);
}
