/*
 * Continuation frame for the suspending SelectProfileViewModel.selectProfile call; it keeps the
 * call's result and state label between resumptions.
 */
package unnamed;

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectProfileContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectProfileViewModel this$0;

    public SelectProfileContinuation2(SelectProfileViewModel selectProfileViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = selectProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label is set before selectProfile is re-entered with this frame as its
        // continuation, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SelectProfileViewModel.selectProfile(this.this$0, 0L, this);
    }
}
