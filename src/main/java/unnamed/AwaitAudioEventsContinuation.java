package unnamed;

/**
 * Resuming calls awaitAudioEvents again with this frame; the zero argument is a placeholder
 * because label has the resume bit set.
 */
public final class AwaitAudioEventsContinuation extends Qf0 {

    public int label;
    public Object result;
    public final AudioControlFlowWaiter owner;

    public AwaitAudioEventsContinuation(AudioControlFlowWaiter audioControlFlowWaiter, Qf0 continuation) {
        super(continuation);
        this.owner = audioControlFlowWaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAudioEvents(0L, this);
    }
}
