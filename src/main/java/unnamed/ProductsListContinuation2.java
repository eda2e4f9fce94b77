/*
 * Acts as the continuation frame for ProductsListViewModel.applyFollowSeriesResult, where flag,
 * result and label keep that call's state while it is suspended. When resumed, it stores the value
 * in result, sets the top bit of label and calls the method again with false and itself.
 */
package unnamed;

import com.mirarel.nextory.productslist.ProductsListViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsListContinuation2 extends ContinuationImpl {
    public boolean flag;
    public int label;
    public Object result;
    public final ProductsListViewModel this$0;

    public ProductsListContinuation2(ProductsListViewModel productsListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = productsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return ProductsListViewModel.applyFollowSeriesResult(this.this$0, false, this);
    }
}
