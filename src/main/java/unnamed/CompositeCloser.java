/*
 * Closes a list of AutoCloseable resources as a single AutoCloseable. close walks a snapshot of
 * closeables and closes each one even after an earlier one has failed. The first failure is thrown
 * at the end with later failures attached as suppressed, and checked exceptions are rethrown
 * without being declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCloser implements AutoCloseable {

    /**
     * Callers add resources to this list, and close does not empty it.
     */
    public final ArrayList closeables;

    public CompositeCloser() {
        this.closeables = new ArrayList();
    }

    @Override
    public final void close() {
        try {
            Exception th = null;
            for (AutoCloseable closeable : (List<AutoCloseable>) ListUtils.toSnapshot(this.closeables)) {
                try {
                    CommonUtils2.closeResource(closeable);
                } catch (Exception th2) {
                    // The first failure is the one thrown. For example, if A and C fail, B is
                    // still closed and A is thrown with C suppressed.
                    if (th == null) {
                        th = th2;
                    } else {
                        ThrowableKt.addSuppressedThrowable(th, th2);
                    }
                }
            }
            if (th != null) {
                throw th;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes any check from the cast to T, so any Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
