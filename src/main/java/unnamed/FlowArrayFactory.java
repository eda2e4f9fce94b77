/*
 * Supplies a new array with one slot per flow. The element type depends on arrayKind: Serializable
 * for kind 0 and Object for any other kind.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlinx.coroutines.flow.Flow;

public final class FlowArrayFactory implements Function0 {
    public final int arrayKind;
    public final Flow[] flows;

    public FlowArrayFactory(Flow[] flowArr, int i) {
        this.arrayKind = i;
        this.flows = flowArr;
    }

    public final Object invoke() {
        switch (this.arrayKind) {
            case 0:
                // Every call allocates a fresh array of flows.length slots, all of them null.
                return new Serializable[this.flows.length];
            case 1:
                return new Object[this.flows.length];
            default:
                return new Object[this.flows.length];
        }
    }
}
