/*
 * Holds resume state for ExtractorWrapper.load: invokeSuspend keeps the resumed value in result,
 * sets label's sign bit to mark a resume, and calls load again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {

    public int label;
    public java.lang.Object result;
    public final ExtractorWrapper owner;

    public LoadContinuation3(ExtractorWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(0, 0, this);
    }
}
