/*
 * Wraps each value emitted into a flow in a StoreResponse before passing it downstream. An
 * emission counter lets the very first value carry a FirstEmissionOrigin, but only when firstOnly
 * is set and no error was given; every other value gets the default origin. The counter lives in
 * the instance, so one collector serves one collection.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class IndexedFlowCollector implements FlowCollector {
    public int index;
    public final boolean firstOnly;
    public final Throwable error;
    public final FlowCollector downstream;

    public IndexedFlowCollector(FlowCollector downstream, boolean firstOnly, Throwable error) {
        this.firstOnly = firstOnly;
        this.error = error;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int currentIndex = this.index;
        this.index = currentIndex + 1;
        StoreResponse storeResponse;
        // The index is incremented before this check, so after Integer.MAX_VALUE emissions it
        // wraps negative and this turns the overflow into an exception.
        if (currentIndex < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        Preconditions2 origin = ResponseOrigin.defaultOrigin;
        if (currentIndex != 0 || !this.firstOnly) {
            storeResponse = new StoreResponse(obj, origin);
        } else {
            // Only the flagged first value without an error gets its own origin.
            if (this.error == null) {
                origin = new FirstEmissionOrigin(null);
            }
            storeResponse = new StoreResponse(obj, origin);
        }
        Object objEmit = this.downstream.emit(storeResponse, continuation);
        // The suspension marker is passed back so the caller suspends; otherwise the emit
        // completes with Unit.
        return objEmit == SuspensionMarkers.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
