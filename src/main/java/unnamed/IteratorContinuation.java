/*
 * Holds the saved fields and the resume label for a suspending call to Kr1.x, so that the call can
 * be re-entered with this object when it resumes.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public FileReference fileReference;
    public FlowCollector4 collector;
    public SignalCollector signalCollector;
    public ScopeOwner scopeOwner;
    public Iterator iterator;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters Kr1.x with null and
        // false arguments. Kr1.x then reads its state from this object.
        this.label = this.label | Integer.MIN_VALUE;
        return Kr1.x(null, null, null, null, false, false, this);
    }
}
