/*
 * Coroutine body that checks the Compose state's current BookCardViewState and, when
 * showKidsUpsellModal is true, reports that state's productId through onPageSelected and then
 * replaces the view model's viewState with a copy of its current value. create copies the three
 * captured fields into a fresh instance bound to a new continuation. invoke builds that instance
 * and runs invokeSuspend at once; nothing in the body suspends, so it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookCardStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookCardViewModel viewModel;
    public final IntCallback onPageSelected;
    public final State state;

    public BookCardStateCollector(IntCallback intCallback, BookCardViewModel bookCardViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.onPageSelected = intCallback;
        this.viewModel = bookCardViewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookCardStateCollector(this.onPageSelected, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookCardStateCollector collector = (BookCardStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultChecks.throwOnFailure(obj);
        State state = this.state;
        if (((BookCardViewState) state.getValue()).showKidsUpsellModal) {
            // state.getValue() is read again here, so productId comes from the state's value at
            // this moment; the callback runs before viewState is changed.
            this.onPageSelected.invoke(new Integer(((BookCardViewState) state.getValue()).productId));
            // atomically replace the state with an updated copy
            MutableStateFlow flow;
            Object value;
            // If another writer changes viewState between getValue and compareAndSet, the loop
            // rebuilds the copy from the newer value, so no concurrent update is lost.
            do {
                flow = viewModel.viewState;
                value = flow.getValue();
            } while (!flow.compareAndSet(value,
                    BookCardViewState.copy((BookCardViewState) value, null, null, null, null, null, null, false, false, false, false, 3839)));
        }
        return Unit.INSTANCE;
    }
}
