/*
 * A no-argument function that returns a boxed Duration computed from the stored timeoutNanos mark
 * and the current NanoClock reading. The two saturated marks are clamped and converted directly.
 * Any other mark goes through ConfirmDialog.minus with the current reading, in nanoseconds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ElapsedDuration extends Lambda implements Function0 {
    public final long timeoutNanos;

    public ElapsedDuration(long j) {
        super(0);
        this.timeoutNanos = j;
    }

    @Override
    public final Object invoke() {
        long read = NanoClock.read();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        long j = this.timeoutNanos;
        // Saturated marks (Long.MIN_VALUE or Long.MAX_VALUE) are handled separately.
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            // Only Long.MAX_VALUE and Long.MIN_VALUE reach this line: MAX minus 1, ORed with 1,
            // gives MAX, and MIN minus 1 wraps around to MAX. For example, MAX minus 1 gives MAX
            // minus 2 and skips this branch.
            return Duration.box(Duration.fromNanoseconds(ConfirmDialog.clampNanos(j)));
        }
        return Duration.box(ConfirmDialog.minus(read, j, durationUnit));
    }
}
