/*
 * Runs as a two-argument suspend lambda that tells the book card view model to refresh its offline
 * availability. It takes a Boolean as its first argument, unboxes it and does nothing else with
 * it.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookCardToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookCardViewModel viewModel;

    public BookCardToggleAction(BookCardViewModel bookCardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookCardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the same view model, so no per-run state
        // carries over between invocations.
        return new BookCardToggleAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The first argument is cast to Boolean, so any other type fails with ClassCastException
        // before any work is done. The body then runs at once with Unit as the resumed result.
        return ((BookCardToggleAction) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final xg0 coroutineSingletons = xg0.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result, so the view model is only touched on success.
        ResultKt.throwOnFailure(result);
        this.viewModel.updateOfflineAvailability();
        return Unit.INSTANCE;
    }
}
