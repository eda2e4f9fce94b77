/*
 * Continuation for LibraryListManager.saveProfileProductEntry. Resuming stores the result and
 * passes 0 and nulls for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithState extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ LibraryListManager owner;

    public ContinuationWithState(LibraryListManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;

        // Re-enters the suspend function with this continuation
        return this.owner.saveProfileProductEntry(0, null, null, this);
    }
}
