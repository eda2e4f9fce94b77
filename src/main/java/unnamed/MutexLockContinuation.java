package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {
    public MutexGuardedTask L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final MutexGuardedTask this$0;

    public MutexLockContinuation(MutexGuardedTask mutexGuardedTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mutexGuardedTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so runLocked continues from the
        // stored label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(this);
    }
}
