/*
 * Sends app log messages to Timber. Each method passes a message and its format arguments at a
 * fixed priority: debug, warning or info. One method logs at debug under a tag the caller gives,
 * and two log a throwable at error level. Every method except logException rejects a null message
 * or throwable before it logs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import timber.log.Timber;

public final class AppLogger implements Logger6 {
    public final void logDebug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.d(message, Arrays.copyOf(args, args.length));
    }

    public final void logWarning(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.w(message, Arrays.copyOf(args, args.length));
    }

    public final void logTagged(String tag, String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Timber.tag applies only to the next log call, so it is chained straight to d.
        Timber.tag(tag).d(message, Arrays.copyOf(args, args.length));
    }

    public final void logThrowable(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.e(t);
    }

    public final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.i(message, new Object[0]);
    }

    public final void logException(Exception exception, String message, Object... args) {
        Timber.e(exception, message, Arrays.copyOf(args, args.length));
    }
}
