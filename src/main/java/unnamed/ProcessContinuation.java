/*
 * Continuation for Processor.process. When resumed, it stores the result, sets the sign bit of
 * label, and calls process again with itself.
 */
package unnamed;

public final class ProcessContinuation extends CoroutineStep {
    public final Processor owner;
    public Object result;
    public int label;

    public ProcessContinuation(Processor processor, CoroutineStep coroutineStep) {
        super(coroutineStep);
        this.owner = processor;
    }

    @Override // unnamed.CoroutineStep
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
