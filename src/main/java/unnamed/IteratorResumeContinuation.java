/*
 * Suspension record for CollectHelper.collect: on resume, invokeSuspend stores the result, sets
 * the sign bit of labelBits and re-enters collect with null arguments and this continuation; the
 * iterator and item fields hold values for that call.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorResumeContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Serializable item;
    public Object result;
    public int labelBits;

    public IteratorResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CollectHelper.collect(null, null, this);
    }
}
