/*
 * Suspension frame for LibraryListManager.removeProductFromList: result and label carry its
 * progress between suspensions, and invokeSuspend re-enters that method passing this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager owner;

    public StateMachineContinuation(final LibraryListManager manager, final ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.removeProductFromList(0, null, this);
    }
}
