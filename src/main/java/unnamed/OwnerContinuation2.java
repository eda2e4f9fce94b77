/*
 * Holds the state of a suspended RolloutSettings.loadSettings call between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
	public RolloutSettings L$0;
	public Object result;
	public int label;
	public final RolloutSettings this$0;

	public OwnerContinuation2(RolloutSettings rolloutSettings, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.this$0 = rolloutSettings;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit flags the label so loadSettings treats the call as a resumption
		// rather than a fresh start.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.loadSettings(this);
	}
}
