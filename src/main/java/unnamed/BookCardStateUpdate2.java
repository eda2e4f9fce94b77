/*
 * A suspend lambda that writes a given BookCardState into the view model's uiState and keeps every
 * other field of the current BookCardState2. create builds a fresh instance that holds the input.
 * invoke casts its arguments and runs that instance at once. invokeSuspend then performs the
 * update.
 */
package unnamed;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookCardStateUpdate2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final BookCardViewModel $this_run;

    public BookCardStateUpdate2(BookCardViewModel BookCardViewModelVar, Continuation $completion) {
        super(2, $completion);
        this.$this_run = BookCardViewModelVar;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        BookCardStateUpdate2 BookCardStateUpdate2Var = new BookCardStateUpdate2(this.$this_run, $completion);
        // The argument is stored on the new instance rather than on this one, so each run reads
        // its own input.
        BookCardStateUpdate2Var.input = value;
        return BookCardStateUpdate2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookCardStateUpdate2) create((BookCardState) obj, (Continuation) obj2)).invokeSuspend(eS3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xg0 COROUTINE_SUSPENDED = xg0.COROUTINE_SUSPENDED;
        xw1.H(obj);
        BookCardState BookCardState = (BookCardState) this.input;
        MutableStateFlow mutableStateFlow = this.$this_run.uiState;
        BookCardState2 value;
        // This loop retries compareAndSet. If another writer replaces the value between getValue
        // and compareAndSet, the copy is rebuilt from the newer state, so the concurrent update is
        // not overwritten.
        do {
            value = (BookCardState2) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, BookCardState2.copy$default(value, BookCardState, null, null, null, null, null, false, false, false, false, 4093)));
        return eS3.a;
    }

}
