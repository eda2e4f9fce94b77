package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the graph hands to repositories and services for their background work.
 */
public final class ApplicationContextHolder {
    private ApplicationContextHolder() {
    }

    public static CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher dispatcher() {
        return ioDispatcher();
    }

    public static CoroutineDispatcher getDispatcher() {
        return ioDispatcher();
    }

    public static CoroutineDispatcher get() {
        return ioDispatcher();
    }
}
