/*
 * A Runnable that, when run, hands the stored Task2 to the stored CrashlyticsExecutor; toString
 * describes the wrapped task and its delay.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final CrashlyticsExecutor executor;
    public final long maxBytesToMeasure;
    public final Task2 self;
    public final TaskSource task;

    public ScheduledRunnable(CrashlyticsExecutor crashlyticsExecutor, Task2 task2, TaskSource taskSource, long j) {
        this.executor = crashlyticsExecutor;
        this.self = task2;
        this.task = taskSource;
        this.maxBytesToMeasure = j;
    }

    @Override
    public final void run() {
        this.executor.execute(this.self);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.task.toString());
        sb.append("(scheduled in SynchronizationContext with delay of ");
        // The delay shown is maxBytesToMeasure; it and the closing parenthesis go to
        // HashCombiner.appendLongAndString, whose result is returned.
        return HashCombiner.appendLongAndString(this.maxBytesToMeasure, ")", sb);
    }
}
