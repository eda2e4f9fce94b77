/*
 * Coroutine step that rebuilds the products list view model's items flow from a new Pair input.
 * invoke takes the Pair as its first argument and the continuation as its fourth, and ignores the
 * two in between. It creates a fresh instance holding that Pair and runs invokeSuspend at once,
 * which swaps the items flow in mutableUiState.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.productslist.ProductsListViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.Pair;

public final class ProductsListUpdateLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Pair input;
    public final ProductsListViewModel viewModel;

    public ProductsListUpdateLambda(ProductsListViewModel productsListViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = productsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Pair input = (Pair) obj;
        Continuation continuation = (Continuation) obj4;
        ProductsListUpdateLambda lambda = new ProductsListUpdateLambda(this.viewModel, continuation);
        lambda.input = input;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value, copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair input = this.input;
        ProductsListViewModel viewModel = this.viewModel;
        mutableStateFlow = viewModel.mutableUiState;
        // Compare-and-set loop: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value so that change is kept.
        // createItemsFlow is called again on each retry.
        do {
            value = mutableStateFlow.getValue();
            copy = ViewState.copy((ViewState) value, null, null, null, null, ProductsListViewModel.createItemsFlow(viewModel, input), null, false, null, null, false, false, false, false, null, null, null, 16773119);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
