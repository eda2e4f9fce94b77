/*
 * Reads and updates a drag offset held in DraggableStateHolder.offsetPx. Mode 0 turns the offset
 * into an IntOffset for absoluteOffset; any other mode adds a drag delta, damped while the offset
 * would stay positive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

public final class SliderDragLambda implements Function1 {

    public final int mode;
    public final DraggableStateHolder state;

    public SliderDragLambda(DraggableStateHolder draggableStateHolder, int i) {
        this.mode = i;
        this.state = draggableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$absoluteOffset");
                // Packs AX1.b of the offset into the upper 32 bits as x and 0 into the lower 32
                // bits as y.
                return IntOffset.box_impl(IntOffset.constructor_impl((((long) AX1.b(((Number) this.state.offsetPx.getValue()).floatValue())) << 32) | (((long) 0) & 4294967295L)));
            default:
                float floatValue = ((Float) obj).floatValue();
                DraggableStateHolder draggableStateHolder = this.state;
                float floatValue2 = draggableStateHolder.offsetPx.getFloatValue() + floatValue;
                // A positive offset moves at a tenth of the drag speed unless the flag is set
                if (((Boolean) draggableStateHolder.fraction.getValue()).booleanValue() || floatValue2 == 0.0f || floatValue2 < 0.0f) {
                    floatValue2 = floatValue;
                } else {
                    floatValue2 = floatValue / 10;
                }
                MutableFloatState mutableFloatState = draggableStateHolder.offsetPx;
                // Adds the chosen step to the offset, read again here. For example, offset 0,
                // delta 20 and flag false give step 2 and offset 2; a following delta of -5
                // proposes -3, so the full -5 is added.
                mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + floatValue2);
                return eS3.a;
        }
    }
}
