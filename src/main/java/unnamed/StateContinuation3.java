/*
 * Holds the suspended state of ItemRepository.sync: label and result, plus sourceState, stateB to
 * stateG and stateR as slots for values kept across suspension. invokeSuspend re-enters sync with
 * this owner, null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation3 extends ContinuationImpl {

    public StateContinuation3(ItemRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    public int label;
    public Object result;
    public ItemRepository sourceState;
    public SyncPlan stateB;
    public SyncScope stateC;
    public SyncJob stateD;
    public Object stateE;
    public SyncRecord stateF;
    public SyncHandle stateG;
    public int stateR;
    public final ItemRepository owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return ItemRepository.sync(this.owner, null, null, null, null, null, null, this);
    }
}
