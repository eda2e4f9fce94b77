/*
 * Per-thread context store. attach puts a new ContextLogger in place and returns the previous one,
 * current falls back to ContextLogger.ROOT when nothing is set, and detach puts back the value
 * that attach returned.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ThreadLocalContextStorage extends ContextStorage {
    public static final Logger logger = Logger.getLogger(ThreadLocalContextStorage.class.getName());
    public static final ThreadLocal currentContext = new ThreadLocal();

    @Override
    public final void detach(ContextLogger toDetach, ContextLogger toRestore) {
        ContextLogger currentValue = current();
        // A mismatch is logged with a stack trace, but the restore below still runs.
        if (currentValue != toDetach) {
            Logger logger = ThreadLocalContextStorage.logger;
            Level level = Level.SEVERE;
            Throwable th = new Throwable().fillInStackTrace();
            logger.log(level, "Context was not attached when detaching", th);
        }
        // ROOT is stored as null, which current maps back to ROOT, so a thread at root keeps no
        // context object in its ThreadLocal.
        if (toRestore != ContextLogger.ROOT) {
            currentContext.set(toRestore);
        } else {
            currentContext.set(null);
        }
    }

    @Override
    public final ContextLogger attach(ContextLogger toAttach) {
        ContextLogger previous = current();
        currentContext.set(toAttach);
        return previous;
    }

    @Override
    public final ContextLogger current() {
        ContextLogger contextLogger = (ContextLogger)currentContext.get();
        if (contextLogger == null) {
            return ContextLogger.ROOT;
        }
        return contextLogger;
    }
}
