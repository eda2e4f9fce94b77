package unnamed;

public final class ReceiverContinuation extends Qf0
{
	public final ProfileRepository owner;
	
	public Object result;
	public int label;
	public ReceiverContinuation(ProfileRepository owner, Qf0 completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object value)
	{
		result = value;
		// Sets the sign bit on the label before re-entering load with this continuation.
		label = label | 0x80000000;
		return owner.load(this);
	}
}
