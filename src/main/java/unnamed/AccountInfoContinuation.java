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
        // Setting the sign bit marks it resumed; getAccountInfo keeps its own state, so result
        // is handed on to the completion instead of starting a new fetch.
        this.stateFlags |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
