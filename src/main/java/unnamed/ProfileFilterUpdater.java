/*
 * Coroutine body, run with a ProfileFilter, that sets fields in HomeViewModel's uiState without
 * reading the filter, through a compare-and-set retry loop.
 */
package unnamed;

import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.models.profile.ProfileFilter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProfileFilterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel $viewModel;

    public ProfileFilterUpdater(final HomeViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ProfileFilterUpdater(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument must be a ProfileFilter or the cast throws; the body then runs to
        // completion on the caller's thread and Unit is returned, since nothing in it suspends.
        final ProfileFilterUpdater updater = (ProfileFilterUpdater) this.create((ProfileFilter) p1, (Continuation) p2);
        final Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final MutableStateFlow state = this.$viewModel.uiState;
        Object value;
        // Reads the state, builds a copy with these arguments, and retries if another writer
        // replaced the value in between, so concurrent updates are not lost.
        while (!state.compareAndSet(value = state.getValue(), HomeUiState.copy((HomeUiState) value, false, false, null, false, true, false, false, false, false, false, 1007))) {}
        return Unit.INSTANCE;
    }
}
