/*
 * Keeps the paused state of ProductsListViewModel.applyNarratorResult so the call can be
 * re-entered with the result it awaited.
 */
package unnamed;

import com.mirarel.nextory.productslist.ProductsListViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsListContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public boolean isRefreshing;
    public final ProductsListViewModel viewModel;

    public ProductsListContinuation(ProductsListViewModel productsListViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = productsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells applyNarratorResult this is a resumption rather than a new
        // call; false is passed for its other parameter.
        this.resumeState |= Integer.MIN_VALUE;
        return ProductsListViewModel.applyNarratorResult(this.viewModel, false, this);
    }
}
