/*
 * Holds the suspended state of EventCollector.handleWorkInfos (current item, iterator, result and
 * label), so that the call can resume partway through its loop.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterationContinuation extends ContinuationImpl {
    public DownloadWorkerManager current;
    public Iterator iterator;
    public Object result;
    public int label;
    public final EventCollector owner;

    public IterationContinuation(EventCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption; handleWorkInfos is re-entered with a
        // null first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleWorkInfos(null, this);
    }
}
