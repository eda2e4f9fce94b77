/*
 * Growable float buffer for a kotlinx serialization primitive array builder: data holds the
 * elements and size counts the slots in use. a returns a copy trimmed to size, b makes sure the
 * capacity is large enough, and d reports size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayList extends PrimitiveArrayBuilder {
    public float[] data;
    public int size;

    @Override
    public final Object a() {
        final float[] copy = Arrays.copyOf(data, size);
        Intrinsics.checkNotNullExpressionValue((Object) copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void b(final int n) {
        // Capacity only grows, never shrinks.
        if (data.length < n) {
            // The array doubles unless the request is larger: with capacity 10, a request for 15
            // gives 20, and a request for 25 gives 25.
            int n2 = data.length * 2;
            if (n >= n2) {
                n2 = n;
            }
            final float[] copy = Arrays.copyOf(data, n2);
            Intrinsics.checkNotNullExpressionValue((Object) copy, "copyOf(...)");
            data = copy;
        }
    }

    @Override
    public final int d() {
        return size;
    }
}
