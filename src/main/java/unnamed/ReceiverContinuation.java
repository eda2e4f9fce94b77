/*
 * Continuation for owner.load. invokeSuspend stores the resumed value in result, sets the top bit
 * of label, and calls owner.load again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl
{
	public final ProfileRepository2 owner;
	
	public Object result;
	public int label;
	public ReceiverContinuation(ProfileRepository2 owner, ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object value)
	{
		result = value;
		label = label | 0x80000000;
		return owner.load(this);
	}
}
