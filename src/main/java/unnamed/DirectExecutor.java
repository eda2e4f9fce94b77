/*
 * An Executor that runs each command synchronously on the calling thread, so exceptions from the
 * command reach the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command,"command");
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
