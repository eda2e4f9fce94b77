/*
 * Coroutine body, bound to an EpubPageFragment, that asks the fragment's EpubWebView for its
 * updated location. invoke takes a Boolean and a Continuation, builds a fresh task through create
 * and runs it at once. The body never reads the Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubPageFragment this$0;

    public LocationUpdateTask(EpubPageFragment epubPageFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = epubPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationUpdateTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LocationUpdateTask) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(obj);
        int i = EpubPageFragment.initMarker;
        EpubWebView epubWebView = this.this$0.webView;
        // webView can be null. In that case the request is skipped and the body still completes
        // with Unit.
        if (epubWebView != null) {
            epubWebView.getUpdatedLocation();
        }
        return Unit.INSTANCE;
    }
}
