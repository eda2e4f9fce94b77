/*
 * Suspend lambda that applies each ThemeState to an EpubPageFragment. It sets the theme through
 * the fragment's theme holder, may record a pending destination, and sends an updateTheme event
 * with the theme JSON to the web view. create binds a new instance to the same fragment with the
 * emitted state. invoke runs it once and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.epub.ui.Destination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemeUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EpubPageFragment host;

    public ThemeUpdateCollector(EpubPageFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeUpdateCollector copy = new ThemeUpdateCollector(host, continuation);
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ThemeUpdateCollector that = (ThemeUpdateCollector) create((ThemeState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        that.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the theme is touched.
        ResultKt.throwOnFailure(obj);

        ThemeState themeState = (ThemeState) this.value;
        int stability = EpubPageFragment.stabilityParams;

        ((ThemeDelegate) host.getThemeHolder()).applyTheme(themeState.theme);
        // A destination is recorded only when dark mode is off, the fragment is resumed and the
        // shelf state equals EmptyShelfState.INSTANCE.
        if (!host.getSettings().darkMode && host.isResumed()) {
            if (Intrinsics.areEqual(host.getViewModel().shelfState.getValue(), EmptyShelfState.INSTANCE)) {
                // get(0) needs at least one spine id. An empty list throws.
                String firstSideId = (String) host.getSpineIds().get(0);
                PageInfo pageInfoValue = (PageInfo) host.getViewModel().pageInfoState.getValue();
                // With no page info yet, the destination gets a null CFI link.
                String cfiLink = pageInfoValue != null ? pageInfoValue.cfiLink : null;
                host.pendingDestination = new Destination(firstSideId, null, cfiLink, null, null, 26);
            }
        }

        EpubWebView webView = host.webView;
        // Without a web view the event is dropped, but the theme was still applied to the holder
        // above.
        if (webView != null) {
            String eventName = "updateTheme";
            // The JSON combines the theme state with the current dark-mode setting and the
            // small-screen flag.
            webView.sendEvent(eventName, MediaItemFactory.themeJson(themeState, host.getSettings().darkMode, host.isSmallScreen()));
        }

        return Unit.INSTANCE;
    }
}
