/*
 * Replays one of two event-observing composables with a stored flow and changed value. A kind of 0
 * calls DateFormatter.ObserveEvents, and any other kind calls FacetRequests.ObserveEvents. Both
 * branches set the lowest bit of the changed value before passing it through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int kind;
    public final SharedFlow flow;
    public final int changed;

    public StateLambda(SharedFlow flow, int changed, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DateFormatter.ObserveEvents(this.flow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return eS3.a;
            default:
                ((Integer) obj2).intValue();
                FacetRequests.ObserveEvents(this.flow, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return eS3.a;
        }
    }
}
