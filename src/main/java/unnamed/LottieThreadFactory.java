/*
 * Creates named, non-daemon, maximum-priority threads. Each factory takes a pool number from a
 * static counter when it is constructed and numbers its own threads from 1. Names follow the
 * pattern prefix, pool number, -thread-, thread number; for example, lottie-2-thread-3 is the
 * third thread of the second factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        ThreadGroup threadGroup;
        // Uses the security manager's thread group when one is installed, and otherwise the
        // creating thread's group.
        if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
        } else {
            threadGroup = Thread.currentThread().getThreadGroup();
        }

        this.group = threadGroup;
        StringBuilder prefix = new StringBuilder("lottie-");
        prefix.append(poolCounter.getAndIncrement());
        prefix.append("-thread-");
        this.namePrefix = prefix.toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder name = new StringBuilder();
        name.append(this.namePrefix);
        name.append(this.threadCounter.getAndIncrement());
        // A stack size of 0 leaves the stack size to the platform default.
        Thread thread = new Thread(this.group, runnable, name.toString(), 0L);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
