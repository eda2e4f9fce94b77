/*
 * Samples the app's used Java heap on a single-thread scheduled executor, either once through
 * collectOnce or repeatedly through startCollecting. Each run is a MemoryReadingTask that holds
 * this collector and a Timer. updateInterval drives periodic sampling and stopCollecting ends it.
 * createMemoryReading packs the heap figure and a client time into an AndroidMemoryReading.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricCollector
{
    public static final PerfLogger logger;
    /**
     * Interval of the running schedule, or -1 when none runs; updateInterval compares against it
     * to skip needless restarts.
     */
    public long collectionIntervalMs;
    public ScheduledFuture collectionTask;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue pendingTimers;
    public final Runtime runtime;
    
    public MemoryMetricCollector() {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final Runtime runtime = Runtime.getRuntime();
        this.collectionTask = null;
        this.collectionIntervalMs = -1L;
        this.executor = executor;
        this.pendingTimers = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }
    
    public static boolean isInvalidInterval(final long n) {
        return n <= 0L;
    }
    
    public final void collectOnce(final Timer timer) {
        synchronized (this) {
            try {
                // Zero delay queues one reading to run as soon as the executor's single thread is
                // free; if the executor refuses the task, only a warning is logged.
                this.executor.schedule(new MemoryReadingTask(this, timer, 1), 0L, TimeUnit.MILLISECONDS);
            }
            catch (final RejectedExecutionException ex) {
                MemoryMetricCollector.logger.warn("Unable to collect Memory Metric: " + ex.getMessage());
            }
        }
    }
    
    public final AndroidMemoryReading createMemoryReading(final Timer timer) {
        if (timer == null) {
            return null;
        }
        final long n = timer.a;
        final long n2 = timer.a() + n;
        final GeneratedMessageLite.Builder newBuilder = AndroidMemoryReading.newBuilder();
        newBuilder.g();
        ((AndroidMemoryReading)newBuilder.b).setClientTimeUs(n2);
        // Used heap is total memory minus free memory, converted to kilobytes and narrowed to int
        // by toIntSaturated.
        final int b = NumberUtils.toIntSaturated(MemoryUnit.BYTES.toKilobytes(this.runtime.totalMemory() - this.runtime.freeMemory()));
        newBuilder.g();
        ((AndroidMemoryReading)newBuilder.b).setUsedAppJavaHeapMemoryKb(b);
        return (AndroidMemoryReading)newBuilder.d();
    }
    
    public final synchronized void startCollecting(final long collectionIntervalMs, final Timer timer) {
        this.collectionIntervalMs = collectionIntervalMs;
        try {
            // Starts with no initial delay and then repeats every collectionIntervalMs; the
            // returned future is kept so stopCollecting can cancel it.
            this.collectionTask = this.executor.scheduleAtFixedRate(new MemoryReadingTask(this, timer, 0), 0L, collectionIntervalMs, TimeUnit.MILLISECONDS);
        }
        catch (final RejectedExecutionException ex) {
            MemoryMetricCollector.logger.warn("Unable to start collecting Memory Metrics: " + ex.getMessage());
        }
    }
    
    public final void stopCollecting() {
        final ScheduledFuture collectionTask = this.collectionTask;
        if (collectionTask == null) {
            return;
        }
        // cancel(false) lets a reading already in progress finish; resetting the interval to -1
        // makes the next updateInterval call start a new schedule.
        collectionTask.cancel(false);
        this.collectionTask = null;
        this.collectionIntervalMs = -1L;
    }
    
    public final void updateInterval(final long n, final Timer timer) {
        if (isInvalidInterval(n)) {
            return;
        }
        // With 100 ms running, updateInterval(100) does nothing and updateInterval(250) stops and
        // reschedules at 250 ms; with nothing running, any positive interval starts collection.
        if (this.collectionTask == null) {
            this.startCollecting(n, timer);
        }
        else if (this.collectionIntervalMs != n) {
            this.stopCollecting();
            this.startCollecting(n, timer);
        }
    }
    
    static {
        logger = PerfLogger.getInstance();
    }
}
