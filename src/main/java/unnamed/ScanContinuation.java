/*
 * Continuation for HomeEntryLoader2.processEntries: on resume it saves the incoming value in
 * state, sets the sign bit of position and calls processEntries again, passing itself as the
 * second argument.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public final HomeEntryLoader2 processor;
    public Object state;
    public int position;
    public Iterator iterator;
    public String tag;
    public int index;

    public ScanContinuation(HomeEntryLoader2 processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        state = resumeValue;
        position |= Integer.MIN_VALUE;
        return processor.processEntries(0, this, null, null);
    }
}
