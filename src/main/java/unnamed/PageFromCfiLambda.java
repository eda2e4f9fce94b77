/*
 * Suspend lambda that takes a CFI link string and, when the fragment currently has a web view,
 * sends that view a getPageFromCfi event carrying the string. With no web view it does nothing and
 * still returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PageFromCfiLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object cfiLink;
    public final EpubPageFragment fragment;

    public PageFromCfiLambda(EpubPageFragment epubPageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = epubPageFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call gets a fresh instance from create, so the link of one call is never shared
        // with another. Its body runs straight through without waiting, so Unit is returned at
        // once.
        PageFromCfiLambda lambda = (PageFromCfiLambda)this.create((String)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PageFromCfiLambda pageFromCfiLambda = new PageFromCfiLambda(this.fragment, continuation);
        pageFromCfiLambda.cfiLink = object;
        return pageFromCfiLambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows any failure carried by the incoming result before doing any work.
        kotlin.ResultKt.throwOnFailure(object);
        String string = (String)this.cfiLink;
        EpubWebView epubWebView = this.fragment.getWebView();
        if (epubWebView != null) {
            // A null link throws here, naming cfiLink, before any event is sent.
            Intrinsics.checkNotNullParameter(string, "cfiLink");
            epubWebView.sendEvent("getPageFromCfi", string);
        }
        return Unit.INSTANCE;
    }
}
