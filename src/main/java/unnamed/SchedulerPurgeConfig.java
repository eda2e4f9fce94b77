/*
 * Reads purge settings from system properties once, at class initialization. When purging is
 * enabled, it starts one shared single-thread scheduled executor that runs a PurgeTask
 * periodically. The executor is installed into an AtomicReference by compare-and-set; pools starts
 * as an empty concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SchedulerPurgeConfig {
    public static final boolean purgeEnabled;
    public static final AtomicReference purgeExecutor;
    public static final int purgePeriodSeconds;
    public static final ConcurrentHashMap pools;

    static {
        int period;
        boolean installed;
        boolean enabled;
        Properties properties = System.getProperties();
        // A missing property means enabled; a present one enables purging only if it reads "true"
        // ignoring case, so "yes" or "1" disable it.
        if (properties.containsKey("rx2.purge-enabled")) {
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            enabled = true;
        }
        // The period is read only when purging is on; missing or non-numeric values fall back to 1
        // second, so "abc" gives 1 and "5" gives 5.
        if (!enabled || !properties.containsKey("rx2.purge-period-seconds")) {
            period = 1;
        } else {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException e) {
                period = 1;
            }
        }
        purgeEnabled = enabled;
        purgePeriodSeconds = period;
        purgeExecutor = new AtomicReference();
        pools = new ConcurrentHashMap();
        if (enabled) {
            while (true) {
                AtomicReference atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                if (scheduledExecutorService == null) {
                    ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory2("RxSchedulerPurge"));
                    while (true) {
                        // compareAndSet from null succeeds unless another thread set a value
                        // first; the inner loop retries only while the reference still holds the
                        // expected null.
                        if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                            installed = true;
                            break;
                        } else if (atomicReference.get() != scheduledExecutorService) {
                            installed = false;
                            break;
                        }
                    }
                    if (installed) {
                        PurgeTask purgeTask = new PurgeTask(2);
                        // The period serves as both initial delay and rate: a value of 5 first
                        // purges 5 s after setup and then every 5 s. A value of 0 or less makes
                        // scheduleAtFixedRate throw during class initialization.
                        long delay = (long) purgePeriodSeconds;
                        newScheduledThreadPool.scheduleAtFixedRate(purgeTask, delay, delay, TimeUnit.SECONDS);
                        break;
                    }
                    // another thread installed an executor first
                    newScheduledThreadPool.shutdownNow();
                } else {
                    break;
                }
            }
        }
    }
}
