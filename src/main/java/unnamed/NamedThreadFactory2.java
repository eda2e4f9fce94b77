/*
 * ThreadFactory that creates daemon threads named from a prefix plus a running count, using the
 * AtomicLong it extends as that counter. Each thread gets the configured priority and is a
 * NamedCustomThread when useCustomThread is set.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean useCustomThread;

    public NamedThreadFactory2(String str) {
        // The defaults are priority 5, which equals Thread.NORM_PRIORITY, and a plain Thread.
        this(str, 5, false);
    }

    public NamedThreadFactory2(String str, int i, boolean z) {
        this.prefix = str;
        this.priority = i;
        this.useCustomThread = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append('-');
        // incrementAndGet is atomic and starts at 1, so concurrent calls get distinct names. For
        // example, prefix "io" yields io-1, then io-2.
        sb.append(incrementAndGet());
        String string = sb.toString();
        Thread namedCustomThread = this.useCustomThread ? new NamedCustomThread(string, runnable) : new Thread(runnable, string);
        namedCustomThread.setPriority(this.priority);
        namedCustomThread.setDaemon(true);
        return namedCustomThread;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + this.prefix + "]";
    }
}
