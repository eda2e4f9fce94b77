/*
 * Saves the locals of a suspended ItemRepository.updateCache call in the argN fields, plus the
 * label and resumed result, and re-enters updateCache with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ItemRepository#updateCache}. */
public final class ContinuationOfI0 extends ContinuationImpl {
    public ItemRepository arg0;
    public PageInfo2 arg1;
    public ItemCallback arg2;
    public Object arg3;
    public DecodeOptions arg4;
    public ItemFilter2 arg5;
    public int arg6;
    public int label;
    public Object result;
    public final ItemRepository owner;

    public ContinuationOfI0(ItemRepository itemRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = itemRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCache(null, null, null, null, null, this);
    }
}
