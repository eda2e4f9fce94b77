/*
 * Counts the bytes read on one stream against a per-stream cap and a shared total limit, and runs
 * the owner's commit task once either is exceeded. Checks and updates happen under the owner's
 * lock, and the task runs after the lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledByteCounter extends StreamTracer {
    public long accumulatedBytes;
    public final ByteStreamOwner owner;
    public final ThrottleState state;

    public ThrottledByteCounter(ByteStreamOwner owner, ThrottleState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onBytesRead(long j) {
        CommitTask commitTask;
        ByteStreamOwner streamOwner = this.owner;
        // Early exit without the lock. The same check repeats under the lock because the error may
        // be set in the meantime.
        if (streamOwner.flowControl.error != null) {
            return;
        }
        Object obj = streamOwner.lock;
        synchronized (obj) {
            if (this.owner.flowControl.error != null) {
                return;
            }
            ThrottleState state = this.state;
            if (state.closed) {
                return;
            }
            this.accumulatedBytes += j;
            // Only bytes beyond lastReported are added to the shared total. For example, with
            // lastReported at 100 and 150 bytes accumulated, 50 is added and lastReported moves to
            // 150.
            if (this.accumulatedBytes <= this.owner.lastReported) {
                return;
            }
            if (this.accumulatedBytes > this.owner.maxBytes) {
                this.state.exceeded = true;
            } else {
                long total = ((AtomicLong) this.owner.byteCounter.total).addAndGet(this.accumulatedBytes - this.owner.lastReported);
                this.owner.lastReported = this.accumulatedBytes;
                if (total > this.owner.limit) {
                    this.state.exceeded = true;
                }
            }
            if (this.state.exceeded) {
                commitTask = this.owner.createCommitTask(this.state);
            } else {
                commitTask = null;
            }
        }
        // The commit task runs outside the lock
        if (commitTask != null) {
            commitTask.run();
        }
    }
}
