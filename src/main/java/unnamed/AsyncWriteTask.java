/*
 * A Runnable whose run() branches on kind. Kind 0 treats target as a WriteRequest and performs a
 * write. Any other kind treats target as a ContextLogger and runs tracked work with that context
 * attached.
 */
package unnamed;

import java.io.IOException;

public abstract class AsyncWriteTask implements Runnable {
    public final int kind;
    public final Object target;

    public AsyncWriteTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    if (((WriteRequest) this.target).sink == null) {
                        // A missing sink is raised as an IOException so it reaches the handler's
                        // onException the same way failures from performWrite do.
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    performWrite();
                } catch (Exception e) {
                    ((WriteRequest) this.target).handler.onException(e);
                }
                return;
            default:
                ContextLogger contextTracker = (ContextLogger) this.target;
                // attach returns the context that was current before; a null result is replaced by
                // ROOT, so detach always gets a non-null context to restore.
                ContextLogger previous = ContextStorageProvider.storage.attach(contextTracker);
                if (previous == null) {
                    previous = ContextLogger.ROOT;
                }
                try {
                    performTrackedWork();
                } finally {
                    // Restores the previous context in finally, so it is put back even when
                    // performTrackedWork throws.
                    contextTracker.detach(previous);
                }
                return;
        }
    }

    public abstract void performWrite();

    public abstract void performTrackedWork();
}
