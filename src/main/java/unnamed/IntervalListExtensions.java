/*
 * Bridges default arguments for IntervalList.forEach by filling omitted indexes before delegating.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import kotlin.jvm.functions.Function1;

public abstract class IntervalListExtensions {
    // bit 0 of mask defaults fromIndex, bit 1 defaults toIndex
    public static void forEach(IntervalList intervalList, int fromIndex, int toIndex, Function1 block, int mask, Object handler) {
        // A non-null handler always throws, before any index is worked out.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        if ((mask & 1) != 0) {
            fromIndex = 0;
        }
        if ((mask & 2) != 0) {
            // A defaulted toIndex is the last index: size 5 gives 4, and an empty list gives -1.
            toIndex = intervalList.getSize() - 1;
        }
        intervalList.forEach(fromIndex, toIndex, block);
    }
}
