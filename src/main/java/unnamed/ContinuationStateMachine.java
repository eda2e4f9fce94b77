package unnamed;

public final class ContinuationStateMachine extends BaseContinuation {

    public Object result;
    public int label;
    public final TypedHolder owner;

    public ContinuationStateMachine(TypedHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so fetchAvatars treats this call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAvatars(this);
    }
}
