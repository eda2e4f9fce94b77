/*
 * Thread factory that gives every thread it makes the same name, fixed at construction; it does
 * not start the threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory3(final String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
