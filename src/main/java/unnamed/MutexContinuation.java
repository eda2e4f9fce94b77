/*
 * Suspension state for IntProvider.execute: it keeps the mutex, lock flag, result and label across
 * a suspend, and on resume calls execute again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexContinuation extends ContinuationImpl
{
    public Mutex mutex;
    public boolean locked;
    public Object result;
    public int label;
    public final IntProvider owner;

    public MutexContinuation(IntProvider semaphoreAndMutexImpl, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = semaphoreAndMutexImpl;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The sign bit marks this as a resumed call for execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
