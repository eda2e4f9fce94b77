/*
 * Runs once per anchor string as a suspend lambda. If the fragment's web view exists, it sends
 * that view a "getPageFromFragment" event carrying the anchor. create makes a fresh instance for
 * the same fragment and stores the argument in anchor. invoke casts its arguments and runs
 * invokeSuspend straight away with Unit. The body has no suspension point, so each run finishes in
 * a single step.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AnchorScrollContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubPageFragment fragment;
    /**
     * Set by create before invokeSuspend reads it; it stays null on an instance built only through
     * the constructor.
     */
    public Object anchor;

    public AnchorScrollContinuation(EpubPageFragment epubPageFragment, Continuation completion) {
        // Arity 2 matches invoke's two arguments: the anchor and the continuation.
        super(2, completion);
        this.fragment = epubPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnchorScrollContinuation anchorScrollContinuation = new AnchorScrollContinuation(this.fragment, continuation);
        anchorScrollContinuation.anchor = obj;
        return anchorScrollContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws ClassCastException before any
        // event is sent.
        return ((AnchorScrollContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(p1);
        String anchorLink = (String) this.anchor;
        EpubWebView epubWebView = this.fragment.webView;
        // With no web view the event is dropped, not queued, and the run still completes with
        // Unit.
        if (epubWebView != null) {
            // Throws if the anchor is null, so a null anchor never reaches sendEvent.
            Intrinsics.checkNotNull(anchorLink, "anchorLink");
            epubWebView.sendEvent("getPageFromFragment", anchorLink);
        }
        return Unit.INSTANCE;
    }
}
