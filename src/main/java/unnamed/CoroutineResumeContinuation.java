/*
 * Resumes AudioListener.listen after a suspension by feeding the result back into it through this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioListener this$0;

    public CoroutineResumeContinuation(AudioListener audioListener, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells listen that it is being resumed, not freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listen(this);
    }
}
