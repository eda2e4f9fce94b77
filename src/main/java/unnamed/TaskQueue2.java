/*
 * Holds queue state: a static ThreadLocal shared by all instances, a pending queue and list, a
 * dispatcher built with this instance, and a cancelled flag.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue2 {
    public static final ThreadLocal current = new ThreadLocal();
    public ChatRepository callback;
    public final PendingQueue queue = new PendingQueue();
    public final ArrayList pending = new ArrayList();

    public final TypedHolder dispatcher = new TypedHolder(this, 8);
    public boolean cancelled = false;
}
