/*
 * Keeps the suspended state of Repository2.fetchPage between resumptions: the saved locals and
 * index, the last result, and a flags word.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public PageRequest savedSource;
    public PageStore savedStore;
    public Object savedFilter;
    public PageMapper savedMapper;
    public PageInput savedInput;
    public int savedIndex;
    public Object result;
    public int signBits;
    public final Repository2 owner;

    public PagingContinuation(Repository2 adapter, ContinuationImpl completion) {
        super(completion);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        signBits |= 0x80000000;
        // The arguments are null because, once the high bit is set, a Kotlin suspend function
        // reads its state back from the fields of its own continuation.
        return owner.fetchPage(null, null, null, null, null, this);
    }
}
