/*
 * Names each new thread from a prefix chosen by useWmPrefix and a counter. The AtomicInteger gives
 * concurrent callers distinct numbers, so the first thread gets 1, the next 2, and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class WorkerThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final boolean useWmPrefix;

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        StringBuilder sb = StringBuilderFactory.newBuilder(this.useWmPrefix ? "WM.task-" : "androidx.work-");
        sb.append(this.threadCount.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
