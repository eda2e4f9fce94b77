/*
 * Suspension state for FeedbackType.loadTocElements. Across suspension points it saves an id, a
 * TocElementDao and a TocElementResponse, along with the resumed result and the label.
 */
package unnamed;

import com.mirarel.nextory.database.epub.TocElementDao;
import com.mirarel.nextory.network.epub.TocElementResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TocElementContinuation extends ContinuationImpl {
    public long id;
    public TocElementDao dao;
    public TocElementResponse response;
    public int label;
    public Object result;

    public TocElementContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption as loadTocElements is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return FeedbackType.loadTocElements(null, null, this);
    }
}
