/*
 * Continuation that keeps a list and position across a suspension inside DatabaseHolder.loadItems,
 * letting that call continue after it resumes.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public List items;
    public long position;
    public final DatabaseHolder source;

    public SuspendCallContinuation5(DatabaseHolder source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label so loadItems recognises a resume; the 0L and null arguments are
        // placeholders, as the saved state is read from this object.
        label |= Integer.MIN_VALUE;
        return source.loadItems(0L, this, null);
    }
}
