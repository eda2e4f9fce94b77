/*
 * One-shot coroutine block that copies the current value of a Compose filters state into the
 * products list view model's filters holder. create builds a fresh instance with the same view
 * model and state for each run, ignoring the scope argument. invoke creates one and runs its body
 * immediately. The body has no suspension points, so each run completes on the calling thread.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import com.mirarel.nextory.productslist.ProductsListViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductsListViewModel viewModel;
    public final State filtersState;

    public FiltersUpdater(ProductsListViewModel productsListViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productsListViewModel;
        this.filtersState = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FiltersUpdater(this.viewModel, this.filtersState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FiltersUpdater filtersUpdater = (FiltersUpdater)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned, since the block always finishes
        // without suspending.
        filtersUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The state is read at run time, not at construction, so the filters written are those
        // current when the block executes. A null value makes checkNotNullParameter throw before
        // anything is set.
        SearchFilters filters = (SearchFilters)this.filtersState.getValue();
        ProductsListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(filters, "filters");
        viewModel.filters.setValue(filters);
        return Unit.INSTANCE;
    }
}
