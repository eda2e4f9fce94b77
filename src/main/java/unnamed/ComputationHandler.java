/*
 * Handler that finishes background tasks on its looper. A message with what 1 carries the task and
 * its result. A cancelled task, or one the loader now tracks as cancelling, clears the loader's
 * cancellingTask slot and lets the loader start its pending task. A still-active task on a loader
 * that is not abandoned clears activeTask and publishes its result to the loader's LiveData. The
 * task's doneLatch is released on every path, and the status becomes FINISHED unless something
 * threw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.CountDownLatch;

public final class ComputationHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        TaskMessage taskMessage = (TaskMessage) message.obj;
        int what = message.what;
        // Only what 1 completes a task; what 2 just touches the task, and any other code is
        // ignored.
        if (what != 1) {
            if (what != 2) {
                return;
            }
            taskMessage.task.getClass();
            return;
        }
        BackgroundTask cancellableTask = taskMessage.task;
        // The result is the first element of params.
        Object result = taskMessage.params[0];

        if (cancellableTask.cancelled.get()) {
            CountDownLatch countDownLatch = cancellableTask.doneLatch;
            try {
                TaskLoader task = cancellableTask.loader;
                // Only the task the loader still records as cancelling resets that slot; a stale
                // task leaves the loader alone.
                if (task.cancellingTask == cancellableTask) {
                    SystemClock.uptimeMillis();
                    task.cancellingTask = null;
                    task.executePendingTask();
                }
                countDownLatch.countDown();
            } catch (Throwable th) {
                // Releasing the latch before rethrowing frees threads waiting on doneLatch even
                // when executePendingTask throws.
                countDownLatch.countDown();

                throw th;
            }
        } else {
            try {
                TaskLoader task2 = cancellableTask.loader;
                if (task2.activeTask == cancellableTask) {
                    // On an abandoned loader, activeTask stays set and nothing is published.
                    if (!task2.abandoned) {
                        SystemClock.uptimeMillis();
                        task2.activeTask = null;
                        MutableLiveData liveData = task2.liveData;
                        if (liveData != null) {
                            // LiveData.setValue may only be called on the main thread, so from any
                            // other thread the result goes through postValue.
                            if ((Looper.myLooper() == Looper.getMainLooper())) {
                                liveData.setValue(result);
                            } else {
                                liveData.postValue(result);
                            }
                        }
                    }
                } else {
                    // A task that was swapped out for cancellation while it ran ends here the same
                    // way a cancelled one does.
                    if (task2.cancellingTask == cancellableTask) {
                        SystemClock.uptimeMillis();
                        task2.cancellingTask = null;
                        task2.executePendingTask();
                    }
                }
                cancellableTask.doneLatch.countDown();
            } catch (Throwable th2) {
                cancellableTask.doneLatch.countDown();

                throw th2;
            }
        }

        // Reached only when neither branch threw.
        cancellableTask.status = TaskStatus.FINISHED;
    }

    public ComputationHandler(Looper looper) {
        super(looper);
    }
}
