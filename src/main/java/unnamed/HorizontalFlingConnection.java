/*
 * Nested scroll connection that absorbs leftover horizontal fling movement when `horizontal` is
 * true, and never vertical movement. Pre-scroll and pre-fling go to NestedScrollDefaults, so only
 * the post phases are customised.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;
import androidx.compose.ui.unit.VelocityKt;

import kotlin.coroutines.Continuation;

public final class HorizontalFlingConnection implements NestedScrollConnection {
    public final boolean horizontal;

    public HorizontalFlingConnection(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        // Claims all remaining x velocity and no y velocity; for example, an available velocity of
        // (300, -50) returns (300, 0) when horizontal and (0, 0) otherwise.
        return Velocity.box_impl(VelocityKt.Velocity(this.horizontal ? Velocity.getX_impl(available) : 0.0f, 0.0f));
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Only fling-driven scrolls are absorbed; drag and other sources return zero, so their
        // leftover delta passes on to the parent.
        if (NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getFling_WNlRxjI())) {
            return OffsetKt.Offset(this.horizontal ? Offset.getX_impl(available) : 0.0f, 0.0f);
        }
        return Offset.Companion.getZero_F1C5BW0();
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return NestedScrollDefaults.onPreFling(this, available, continuation);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        return NestedScrollDefaults.onPreScroll(this, available, source);
    }
}
