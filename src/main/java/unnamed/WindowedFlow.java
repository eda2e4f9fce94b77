/*
 * Flow that wraps another flow; on each collect it routes the upstream values through a
 * FormatFilterCollector built from the downstream collector and the startTime and endTime bounds.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WindowedFlow implements Flow {
    public final Flow upstream;
    public final long startTime;
    public final long endTime;

    public WindowedFlow(Flow flow, long startTime, long endTime) {
        this.upstream = flow;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FormatFilterCollector filteredCollector = new FormatFilterCollector(collector, startTime, endTime);
        Object result = upstream.collect(filteredCollector, continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // the upstream finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
