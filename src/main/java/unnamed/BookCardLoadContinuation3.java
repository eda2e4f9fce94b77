/*
 * Keeps the suspended state of BookCardViewModel.loadCard. The account and two spilled counters
 * survive a suspension, and invokeSuspend stores the resumed value and calls loadCard again with
 * this object. The sign bit set in label marks that call as a resumption.
 */
package unnamed;

import com.mirarel.nextory.bookcard.BookCardViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookCardLoadContinuation3 extends ContinuationImpl {
    public Account2 account;
    public int spilledCount;
    public int spilledIndex;
    public Object result;
    public int label;
    public final BookCardViewModel this$0;

    public BookCardLoadContinuation3(BookCardViewModel bookCardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bookCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return BookCardViewModel.loadCard(this.this$0, this);
    }
}
