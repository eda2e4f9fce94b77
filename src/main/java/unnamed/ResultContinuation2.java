/*
 * Continuation for AccountRepository2.getExternalProviders: resuming stores the result, sets the
 * sign bit of label and calls that method again with this object so it can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl
{
    public final AccountRepository2 owner;
    public Object result;
    public int label;

    public ResultContinuation2(final AccountRepository2 owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getExternalProviders(this);
    }
}
