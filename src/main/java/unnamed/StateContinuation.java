/*
 * Continuation for owner.removeProfilesOfType. invokeSuspend stores the resumed value, sets the
 * top bit of label, and calls removeProfilesOfType(0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl
{
	public final ProfileRepository2 owner;
	
	public Object result;
	public int label;
	public StateContinuation(ProfileRepository2 owner, ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object value)
	{
		result = value;
		label = label | 0x80000000;
		return owner.removeProfilesOfType(0, this);
	}
}
