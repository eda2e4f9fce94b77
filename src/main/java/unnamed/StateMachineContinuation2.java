/*
 * Continuation for a suspending getActiveProfileId call on the delegate. On resume it stores the
 * result, marks the state and calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 挂起调用的续延, 保存结果与状态后重新进入 delegate
 */
public final class StateMachineContinuation2 extends ContinuationImpl {
    public Object suspendResult;
    public int continuationState;
    public final ProfileSyncService delegate;

    public StateMachineContinuation2(final ProfileSyncService delegate, final ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.suspendResult = result;
        // Setting the sign bit marks the state, so the re-entered method can tell it is resuming
        // rather than starting fresh.
        this.continuationState |= Integer.MIN_VALUE;
        return this.delegate.getActiveProfileId(this);
    }
}
