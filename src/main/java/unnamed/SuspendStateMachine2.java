/*
 * Keeps the suspended state of ProductDatabaseHolder.load between resumptions: the saved request,
 * key, title, source, presenter, counters, the last result and a flags word.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public int signBits;
    public Object savedState;
    public ProductRequest savedRequest;
    public String savedKey;
    public String savedTitle;
    public ProductSource savedSource;
    public ProductPresenter savedPresenter;
    public int savedCount;
    public int savedIndex;
    public Object result;
    public final ProductDatabaseHolder owner;

    public SuspendStateMachine2(ProductDatabaseHolder h, ContinuationImpl completion) {
        super(completion);
        this.owner = h;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        signBits |= 0x80000000;
        // The arguments are null because, once the high bit is set, load reads its state back from
        // this object's saved fields.
        return owner.load(null, null, this);
    }
}
