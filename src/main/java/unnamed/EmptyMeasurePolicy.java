/*
 * A measure policy that ignores its children and sizes itself to the smallest size the incoming
 * constraints allow. Intrinsic size queries are handed to IntrinsicMeasurer together with this
 * policy. It holds no state, so one shared instance serves every use.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long j) {
        // The children list is never measured or placed. Width and height are the constraint
        // minimums, so constraints of 0..300 wide by 40..80 high give a 0 by 40 layout.
        // DispatchLambda5(29) is passed as the callback.
        return MeasureScope.s(measureScope, Constraints.getMinWidth_impl(j), Constraints.getMinHeight_impl(j), null, new DispatchLambda5(29), 4, null);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // Each intrinsic query, here and in the three methods below, passes this policy and the
        // same arguments on to IntrinsicMeasurer.
        return IntrinsicMeasurer.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicMeasurer.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicMeasurer.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicMeasurer.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }
}
