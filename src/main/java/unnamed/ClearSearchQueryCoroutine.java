/*
 * Suspend lambda that resets the search screen's shared UI state: it clears the query text and
 * marks the input inactive, keeping every other field, then finishes without suspending.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.search.SearchScreenViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClearSearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreenViewModel viewModel;

    public ClearSearchQueryCoroutine(SearchScreenViewModel searchScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same view model.
        return new ClearSearchQueryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSearchQueryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        Object coroutine_suspended = CoroutineStates.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        mutableStateFlow = this.viewModel.mutableUiState;
        // Read-modify-write loop: if another writer changes the state between getValue and
        // compareAndSet, the swap fails and the copy is rebuilt from the newer value, so no
        // concurrent update is lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SearchScreenViewState.copy$default((SearchScreenViewState) value, "", null, null, null, SearchInputState.INACTIVE, null, null, false, null, false, false, 2030)));
        return Unit.INSTANCE;
    }
}
