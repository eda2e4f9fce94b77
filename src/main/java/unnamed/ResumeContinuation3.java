/*
 * Continuation for DatabaseHolder.resume: on resumption it records the result, sets the top bit of
 * resultFlags and calls resume again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final DatabaseHolder source;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.source.resume(null, this);
    }

    public ResumeContinuation3(DatabaseHolder source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }
}
