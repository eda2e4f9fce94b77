/*
 * Forwards each logging call to every logger currently in Logger3.loggers, in that list's order,
 * and does nothing when the list is empty. It never writes output itself, because its write entry
 * point throws AssertionError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CompositeLogTree extends Logger2 {

    @Override
    public final void debug(String message, Object... args) {
        // A null args array fails here before any logger is called.
        Intrinsics.checkNotNullParameter(args, "args");
        for (Logger2 logger : Logger3.loggers) {
            // Each logger gets its own copy of args, so a logger that changes the array cannot
            // alter what the next logger receives.
            logger.debug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void debug(Throwable throwable) {
        for (Logger2 logger : Logger3.loggers) {
            logger.debug(throwable);
        }
    }

    @Override
    public final void error(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (Logger2 logger : Logger3.loggers) {
            logger.error(exception, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void error(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (Logger2 logger : Logger3.loggers) {
            logger.error(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void error(Throwable throwable) {
        for (Logger2 logger : Logger3.loggers) {
            logger.error(throwable);
        }
    }

    @Override
    public final void info(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (Logger2 logger : Logger3.loggers) {
            logger.info(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void write(String tag, int priority, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new AssertionError();
    }

    @Override
    public final void wtf(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (Logger2 logger : Logger3.loggers) {
            logger.wtf(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void warn(Throwable throwable) {
        for (Logger2 logger : Logger3.loggers) {
            logger.warn(throwable);
        }
    }
}
