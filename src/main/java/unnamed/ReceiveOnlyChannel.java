package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract ObjectQueue based on AtomicLong whose offer always throws
 * UnsupportedOperationException, so nothing can be added through offer.
 */
public abstract class ReceiveOnlyChannel extends AtomicLong implements ObjectQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
