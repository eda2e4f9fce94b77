/*
 * Thread factory that wraps each task in a DispatchRunnable, passing itself so the wrapper can
 * reach its priority and StrictMode policy. It names each thread with a prefix and a running
 * counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCounter = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory4(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new DispatchRunnable(10, this, runnable));
        String prefix = this.namePrefix;
        Locale locale = Locale.ROOT;
        // The counter starts at 0 and is atomic, so concurrent calls get distinct names such as
        // "io Thread #0" and "io Thread #1".
        thread.setName(prefix + " Thread #" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
