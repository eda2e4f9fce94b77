/*
 * Thin static wrappers over android.os.Trace async sections; a begin and its matching end must
 * pass the same cookie and section name to pair up.
 */
package unnamed;

import android.os.Trace;

public abstract class AsyncTraceUtils {

    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncTrace(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
