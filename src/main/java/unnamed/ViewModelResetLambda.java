/*
 * Suspend lambda bound to an EpubPageFragment that, each time it runs, attaches the fragment's web
 * view if none is present.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewModelResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubPageFragment viewModel;

    public ViewModelResetLambda(EpubPageFragment epubPageFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = epubPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh lambda for the same fragment and the given continuation; the
        // boolean input is not stored.
        return new ViewModelResetLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // obj must be a non-null Boolean; its value is read and dropped, and the result of
        // invokeSuspend is returned.
        return ((ViewModelResetLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the fragment is touched; attachWebView runs
        // only while webView is null.
        ResultKt.throwOnFailure(obj);
        int i = EpubPageFragment.stabilityParams;
        EpubPageFragment epubPageFragment = this.viewModel;
        if (epubPageFragment.webView == null) {
            epubPageFragment.attachWebView();
        }
        return Unit.INSTANCE;
    }
}
