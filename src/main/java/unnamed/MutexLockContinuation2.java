/*
 * Keeps the suspended state for MutexHolder.process: saved locals, a Mutex, the resume result and
 * the state label. On resume it stores the result, sets the sign bit of label and calls process
 * again, passing itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Mutex L$3;
    public Object result;
    public int label;
    public final MutexHolder this$0;

    public MutexLockContinuation2(MutexHolder this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.process(this);
    }
}
