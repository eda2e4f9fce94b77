/*
 * Function1 that stores a numeric argument, truncated by intValue, into a Compose MutableIntState;
 * kind picks the branch.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final /* synthetic */ class IntStateUpdater implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableIntState state;

    public /* synthetic */ IntStateUpdater(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.state;
        // Both branches end in the same setIntValue call, and any kind other than 0 takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                int i = ((Number) arg).intValue();
                float f = DpThresholds.value;
                mutableIntState.setIntValue(i);
                return unit;
            }
            default: {
                mutableIntState.setIntValue(((Number) arg).intValue());
                return unit;
            }
        }
    }
}
