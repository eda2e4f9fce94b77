/*
 * Resumption state for ContentRepository.fetchById: invokeSuspend saves the incoming result, sets
 * label's sign bit to mark a resumed call, and re-enters fetchById with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public int label;
    public final ContentRepository owner;
    public Object result;

    public ResultContinuation4(ContentRepository contentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchById(0L, this);
    }
}
