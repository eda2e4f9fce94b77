package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * Holds suspended state between resumptions of the owner's execute call.
 */
public final class MutexContinuation extends ContinuationBase
{
    public Mutex mutex;
    public boolean locked;
    public Object result;
    public int label;
    public final IntProvider owner;

    public MutexContinuation(IntProvider semaphoreAndMutexImpl, ContinuationBase continuation)
    {
        super(continuation);
        this.owner = semaphoreAndMutexImpl;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so execute continues from the saved
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
