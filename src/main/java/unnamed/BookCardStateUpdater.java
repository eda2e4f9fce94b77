/*
 * Suspend lambda that takes a Boolean and writes it into the view model's uiState as one field of
 * a copied BookCardViewState. invoke builds a fresh instance through create, which stores the
 * Boolean in enabled, then runs invokeSuspend on it at once. invokeSuspend never suspends; it
 * updates the shared MutableStateFlow in a compare-and-set loop and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookCardStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the call's argument and read once per invokeSuspend run.
     */
    public boolean enabled;
    public final BookCardViewModel viewModel;

    public /* synthetic */ BookCardStateUpdater(BookCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        // Each call gets its own instance, so concurrent invocations never share the enabled
        // field.
        BookCardStateUpdater lambda = (BookCardStateUpdater) create(Boolean.valueOf(((Boolean) arg).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((BookCardStateUpdater) lambda).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        boolean zBooleanValue = this.enabled;
        MutableStateFlow stateFlow = this.viewModel.uiState;
        Object oCopy;
        // Retry until the copy with the new flag is stored atomically.
        do {
            // The latest value is read on every pass, so a write that lands between the read and
            // compareAndSet causes a retry on the fresh state instead of being overwritten.
            oCopy = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(oCopy, BookCardViewState.copy((BookCardViewState) oCopy, null, null, null, null, null, null, false, zBooleanValue, false, false, 3583)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried over; value must be a Boolean or the cast throws.
        BookCardStateUpdater lambda = new BookCardStateUpdater(this.viewModel, continuation);
        lambda.enabled = ((Boolean) value).booleanValue();
        return lambda;
    }
}
