/*
 * Suspension frame for AsyncWorker.execute, saving the resumed result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {

    public final AsyncWorker owner;
    public int label;
    public Object result;

    public SuspendCallState(AsyncWorker asyncWorker, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = asyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume, so execute continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
