/*
 * A one-argument suspend lambda that stops playback on the captured ListenViewModel. invoke builds
 * a fresh copy through create and runs it at once. With no suspension point, stopPlayback finishes
 * inside that invoke call, and the unit value is returned.
 */
package unnamed;

import com.mirarel.nextory.epub.ui.ListenViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ListenViewModelAction extends SuspendLambda implements Function1<Object, Object> {
    public final ListenViewModel viewModel;

    public ListenViewModelAction(final ListenViewModel viewModel, final Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new ListenViewModelAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ListenViewModelAction)this.create((Continuation)o)).invokeSuspend(eS3.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        xw1.H(o);
        this.viewModel.stopPlayback();
        return eS3.a;
    }
}
