/*
 * Continuation frame for a suspending ProductRepository.syncOjdLink call; on resume it stores the
 * result and re-enters syncOjdLink with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterLoadContinuation extends ContinuationImpl {
    public int label;
    public final ProductRepository loader;
    public Object result;

    public ChapterLoadContinuation(ProductRepository productRepository, ContinuationImpl continuation) {
        super(continuation);
        this.loader = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.syncOjdLink(0, this);
    }
}
