package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountInfoContinuation extends ContinuationImpl {
    public final AccountRepository owner;
    public Object result;
    public int stateFlags;

    public AccountInfoContinuation(AccountRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells getAccountInfo it is being resumed with result instead of
        // called fresh.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getAccountInfo(this);
    }
}
