/*
 * Continuation state for BookSettingsCollector.checkPlaybackState. On resume it stores the result
 * and calls that method again with itself, so the method can read label, result and savedInt and
 * continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall2 extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final BookSettingsCollector owner;

    public SuspendCall2(BookSettingsCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return owner.checkPlaybackState(0, this);
    }
}
