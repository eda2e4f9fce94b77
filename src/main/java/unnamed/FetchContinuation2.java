/*
 * Continuation for a suspended getTocElementForPackage call on an EpubPackageRepository: on resume
 * it stores the result, sets the top bit of resultFlags and calls the function again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final EpubPackageRepository owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return EpubPackageRepository.getTocElementForPackage(this.owner, 0L, this);
    }

    public FetchContinuation2(EpubPackageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
