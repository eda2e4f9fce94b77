/*
 * Resumption record for FlagLoader.load: invokeSuspend saves the result, sets the sign bit of
 * labelBits and calls load again with this continuation; source and state hold values for that
 * call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation5 extends ContinuationImpl {
    public LoadFlag source;
    public Object state;
    public final FlagLoader stateMachine;
    public int labelBits;
    public Object result;

    public StateMachineContinuation5(FlagLoader flagLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = flagLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.load(this);
    }
}
