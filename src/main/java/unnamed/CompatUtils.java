/*
 * Groups small static helpers that read the first locale of a LocaleList, shut down an executor
 * and wait for it to finish, and forward trigger-content settings to a JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    public static Locale getLocale(LocaleList locales) {
        return locales.get(0);
    }

    /**
     * Does nothing for the common ForkJoinPool on SDK levels above 23, because shutdown does not
     * affect the common pool. Otherwise it waits in one-day slices until the executor terminates.
     * The first interrupt calls shutdownNow once, and the method keeps waiting after that.
     */
    public static void shutdownAndAwaitTermination(ExecutorService executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt that the catch swallowed, so callers can still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long duration) {
        builder.setTriggerContentMaxDelay(duration);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long duration) {
        builder.setTriggerContentUpdateDelay(duration);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }
}
