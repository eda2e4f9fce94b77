/*
 * Resume frame for AccountRepository.saveAccountDetails: invokeSuspend keeps the result and calls
 * that method again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl
{
    public Account2 account;
    public Object result;
    public int label;
    public final AccountRepository repository;
    
    public ResumableContinuation3(final AccountRepository repository, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed frame, following the Kotlin coroutine convention, so
        // saveAccountDetails reuses this frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveAccountDetails((Account2)null, this);
    }
}
