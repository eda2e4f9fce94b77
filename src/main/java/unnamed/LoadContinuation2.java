/*
 * Continuation for PagedSource.load: on resume it keeps the result, sets the top bit of
 * resultFlags and calls load again with zero for both int arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final PagedSource source;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.source.load(0, 0, this);
    }

    public LoadContinuation2(PagedSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }
}
