/*
 * Creates named threads in one of two styles chosen by mode. Each factory numbers its threads from
 * 1 with an atomic counter, so names stay unique within that factory even when threads are created
 * from several threads at once.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger counter;

    public NamedThreadFactory(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.counter = new AtomicInteger(1);
                break;
            default:
                this.counter = new AtomicInteger(1);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                // Mode 0 creates a plain thread named with this prefix and the next number, so the
                // first thread is "ModernAsyncTask #1".
                String name = "ModernAsyncTask #" + counter.getAndIncrement();
                return new Thread(runnable, name);
            default:
                int andIncrement = counter.getAndIncrement();
                String str = new StringBuilder(20).append("gcm-task#").append(andIncrement).toString();
                Thread thread = new Thread(runnable, str);
                // Any other mode uses priority 4, one below Thread.NORM_PRIORITY.
                thread.setPriority(4);
                return thread;

        }
    }
}
