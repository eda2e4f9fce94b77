/*
 * Collects flow values and updates a PaddingState in one of two ways, chosen by kind. Kind 0
 * clears the target state whenever a Boolean arrives. Any other kind treats each emission as a
 * signal to resync the current index from the visible item info.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class LazyListStateCollector implements FlowCollector {
    /**
     * A value of 0 selects the clearing behavior; every other value selects index syncing.
     */
    public final int kind;
    public final PaddingState scrollState;

    public LazyListStateCollector(PaddingState paddingState, int i) {
        this.kind = i;
        this.scrollState = paddingState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                // The Boolean's value is ignored. The cast and getClass only require a non-null
                // Boolean before the target is cleared.
                this.scrollState.targetState.setValue(null);
                return Unit.INSTANCE;
            default:
                // The emitted Integer is not used; the index always comes from currentItemInfo.
                Integer value = (Integer) obj;
                PaddingState paddingState = this.scrollState;
                LazyListItemInfo info = paddingState.currentItemInfo();
                if (info != null) {
                    int index = info.getIndex();
                    // The state is written only when the index actually changes, which avoids
                    // redundant state writes. Null info leaves the state untouched.
                    if (index != paddingState.getCurrentIndex()) {
                        paddingState.currentIndexState.setValue(index);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
