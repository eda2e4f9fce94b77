/*
 * Coroutine body run for each Boolean a flow emits, writing the inverse of that value into one
 * flag of the home view model's UI state. create binds the value to a fresh instance, invoke runs
 * it at once, and invokeSuspend applies the change with a compare-and-set loop.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.home.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HomeViewModelFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public boolean enabled;

    public HomeViewModelFlowCollector(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeViewModelFlowCollector collector = new HomeViewModelFlowCollector(this.viewModel, continuation);
        // Unboxing means a null emission throws NullPointerException here.
        collector.enabled = (Boolean)value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabled = (Boolean)value;
        enabled.booleanValue();
        // invokeSuspend never suspends, so it is called directly and the update is done before
        // invoke returns Unit.
        HomeViewModelFlowCollector collector = (HomeViewModelFlowCollector)this.create(enabled, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        boolean enabled = this.enabled;
        MutableStateFlow stateFlow = this.viewModel.uiStateFlow;

        Object current;
        Object updated;
        // Retrying until compareAndSet succeeds keeps concurrent writers to uiStateFlow from
        // losing each other's changes. Each pass copies the latest state and passes !enabled as
        // the seventh flag.
        do {
            current = stateFlow.getValue();
            updated = HomeUiState.copy$default((HomeUiState) current, false, false, null, false, false, false, !enabled, false, false, false, 959);
        } while (!stateFlow.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }
}
