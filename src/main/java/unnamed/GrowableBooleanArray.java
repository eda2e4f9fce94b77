/*
 * A growable boolean buffer behind kotlinx.serialization's primitive array builder. b ensures
 * capacity before writes, d reports how many slots are filled, and a returns a trimmed copy of the
 * filled part.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class GrowableBooleanArray extends PrimitiveArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object a() {
        // Copies only the first size elements, so spare capacity left by growth is dropped.
        boolean[] copy = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    // Grows the buffer to at least the requested capacity, doubling where that is enough
    @Override
    public final void b(int requiredCapacity) {
        boolean[] current = this.values;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            // Example: a length-4 buffer needing 6 doubles to 8, but needing 10 jumps straight to
            // 10.
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            boolean[] copy = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.values = copy;
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
