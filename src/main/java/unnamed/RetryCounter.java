/*
 * Holds two separate atomic counters, one for successes and one for failures, both starting at
 * zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryCounter {
    public final AtomicInteger successCount = new AtomicInteger();
    public final AtomicInteger failureCount = new AtomicInteger();
}
