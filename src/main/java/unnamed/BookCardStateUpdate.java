/*
 * Runs as a suspending two-argument callback that writes a loaded BookCardData into the owning
 * view model's uiState flow. invoke builds a fresh instance through create, which stores the data
 * in L$0, and then runs invokeSuspend on it at once. The state write is a read, copy and compare
 * loop, so a concurrent writer to the same flow forces a retry instead of being overwritten.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookCardStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the BookCardData argument from create until invokeSuspend reads it.
     */
    public Object L$0;
    public final BookCardViewModel this$0;

    public BookCardStateUpdate(BookCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        BookCardStateUpdate update = new BookCardStateUpdate(this.this$0, continuation);
        update.L$0 = data;
        return update;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        BookCardStateUpdate update = (BookCardStateUpdate) create((BookCardData) state, (Continuation) continuation);
        update.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendDeclarationHelper suspended = SuspendDeclarationHelper.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke only ever passes Unit here.
        ResultKt.throwOnFailure(result);
        final BookCardData bookCardData = (BookCardData) this.L$0;

        final MutableStateFlow stateFlow = this.this$0.uiState;
        Object value;
        BookCardViewState newState;

        // If compareAndSet fails because another writer changed the state after getValue, the loop
        // re-reads and rebuilds from the newer value, so that writer's change is kept and this
        // data is applied on top of it.
        do {

            value = stateFlow.getValue();
            final BookCardViewState current = (BookCardViewState) value;
            newState = BookCardViewState.copy(current, null, bookCardData, null, null, null, null, false, false, false, false, 4091);

        } while (!stateFlow.compareAndSet(value, newState));

        return Unit.INSTANCE;
    }
}
