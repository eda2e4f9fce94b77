/*
 * Tracked work item with two modes chosen by the constructor. Kind 0 calls handle on a connected
 * callback; kind 1 drains an executor holder's task queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner3 extends AsyncWriteTask {
    public final int kind;
    public final Object target;

    public TaskRunner3(ChannelImpl channelImpl, ExecutorHolder executorHolder) {
        super(channelImpl.logger, 1);
        this.kind = 1;
        this.target = executorHolder;
    }

    public TaskRunner3(ConnectedCallback connectedCallback, ContextLogger task) {
        super(task, 1);
        this.kind = 0;
        this.target = connectedCallback;
    }

    @Override
    public final void performTrackedWork() {
        switch (this.kind) {
            case 0:
                ((ConnectedCallback) this.target).handle();
                return;
            default:
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                executorHolder.getClass();
                // Starts empty, and after each round holds the batch just run, cleared so it can
                // serve as the next swapped-in queue.
                List<Runnable> arrayList = new ArrayList<>();
                // Swaps the pending queue with an empty list and runs the taken tasks outside the lock
                while (true) {
                    synchronized (executorHolder) {
                        // The holder goes idle only when the queue is found empty under the lock,
                        // so a task queued while a batch runs is picked up in the next round. With
                        // A and B pending, where A queues C, round one runs A and B, round two
                        // runs C, and round three sets idle.
                        if (executorHolder.pendingTasks.isEmpty()) {
                            executorHolder.pendingTasks = null;
                            executorHolder.idle = true;
                            return;
                        }
                        List<Runnable> list = executorHolder.pendingTasks;
                        executorHolder.pendingTasks = arrayList;
                        arrayList = list;
                    }
                    for (Runnable runnable : arrayList) {
                        runnable.run();
                    }
                    arrayList.clear();
                }
        }
    }
}
