/*
 * Continuation object for DownloadCollector.emit. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, then calls emit again with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadCollector collector;

    public EmitContinuation32(DownloadCollector downloadCollector, Continuation continuation) {
        super(continuation);
        collector = downloadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
