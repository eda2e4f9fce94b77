/*
 * Throwable helpers: one attaches a suppressed exception through the shared SuppressionHandler
 * strategy, the other renders a full stack trace as a string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableKt {
    public static void addSuppressedThrowable(Throwable e, Throwable exception) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Skips self-suppression, since Throwable.addSuppressed rejects adding an exception to
        // itself.
        if (e != exception) {
            SuppressionHandler.strategy.addSuppressed(e, exception);
        }
    }

    public static String stackTraceToString(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace also writes any cause and suppressed chains, so the string holds them
        // too.
        e.printStackTrace(pw);
        pw.flush();
        String output = sw.toString();
        Intrinsics.checkNotNullExpressionValue(output, "toString(...)");
        return output;
    }
}
