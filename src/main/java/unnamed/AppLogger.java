package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Forwards to the shared log tree. The args are copied before they are passed on.
 */
public final class AppLogger implements Logger6 {
    public final void logDebug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3.tree.debug(message, Arrays.copyOf(args, args.length));
    }

    public final void logWarning(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3.tree.warn(message, Arrays.copyOf(args, args.length));
    }

    /**
     * Sets the tag on every tree before logging, so the debug call is emitted under that tag.
     */
    public final void logTagged(String tag, String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        CompositeLogTree compositeLogTree = Logger3.tree;
        compositeLogTree.getClass();
        Logger2[] loggers = Logger3.trees;
        int length = loggers.length;
        int i = 0;
        while (i < length) {
            Logger2 logger2 = loggers[i];
            i++;
            // The tag is stored in each tree's own explicitTag holder, so it must be set on all of
            // them.
            logger2.explicitTag.set(tag);
        }
        compositeLogTree.debug(message, Arrays.copyOf(args, args.length));
    }

    public final void logThrowable(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Logger3.tree.report(t);
    }

    public final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger3.tree.info(message);
    }

    /**
     * The message is not null-checked here, unlike in the other methods.
     */
    public final void logException(Exception exception, String message, Object... args) {
        Logger3.tree.error(exception, message, Arrays.copyOf(args, args.length));
    }
}
