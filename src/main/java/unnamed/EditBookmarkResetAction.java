/*
 * Runs as a suspend lambda inside a coroutine scope and resets the edit-bookmark title to an empty
 * string.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EditBookmarkResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBookmarkViewModel viewModel;

    public EditBookmarkResetAction(EditBookmarkViewModel editBookmarkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editBookmarkViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new EditBookmarkResetAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to the continuation, then
        // the body runs at once with Unit as the resumed result.
        return ((EditBookmarkResetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xg0 coroutineSingletons = xg0.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result before the title is changed.
        ResultKt.throwOnFailure(obj);
        // Writes an empty string rather than null, so the title stays non-null after the reset.
        this.viewModel.bookmarkTitle.setValue("");
        return Unit.INSTANCE;
    }
}
