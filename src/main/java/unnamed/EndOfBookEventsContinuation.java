/*
 * Resumption object for the static EndOfBookEventsViewModel.isAutoplayEnabled: invokeSuspend saves
 * the delivered value in result, sets the sign bit of label, and calls isAutoplayEnabled again
 * with the captured view model and itself.
 */
package unnamed;

import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EndOfBookEventsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EndOfBookEventsViewModel this$0;

    public EndOfBookEventsContinuation(EndOfBookEventsViewModel endOfBookEventsViewModel, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.this$0 = endOfBookEventsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EndOfBookEventsViewModel.isAutoplayEnabled(this.this$0, this);
    }
}
