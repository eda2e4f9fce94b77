/*
 * Coroutine body that takes a Boolean and writes it into the view model's UI state. create stores
 * the Boolean in enabled, and invoke builds a fresh instance and runs it at once. invokeSuspend
 * puts in a copy of the current ProfilesUiState that carries the new flag. It has no suspension
 * point, so invoke returns Unit after the update is done.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.mirarel.nextory.profile.ProfilesViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfilesViewModel viewModel;
    public boolean enabled;

    public StateUpdateCollector2(ProfilesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StateUpdateCollector2 StateUpdateCollector2 = new StateUpdateCollector2(viewModel, continuation);
        // The incoming value has to be a Boolean; the cast unboxes it into enabled.
        StateUpdateCollector2.enabled = (Boolean) object;
        return StateUpdateCollector2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StateUpdateCollector2 StateUpdateCollector2 = (StateUpdateCollector2) this.create((Boolean) object, (Continuation) object2);
        Unit Unit2 = Unit.INSTANCE;
        StateUpdateCollector2.invokeSuspend(Unit2);
        return Unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultKt.throwOnFailure(object);

        boolean bl = this.enabled;
        MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
        Object copy;

        // Compare-and-set loop: it reads the state again and retries until no other writer changed
        // it between the read and the write, so concurrent updates to other fields are not lost.
        while (!mutableStateFlow.compareAndSet((copy = mutableStateFlow.getValue()), ProfilesUiState.copy((ProfilesUiState) copy, bl, 0, null, null, null, null, null, false, null, false, false, false, false, null, 32765))) {
        }

        return Unit.INSTANCE;
    }
}
