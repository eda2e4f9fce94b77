/*
 * Serves as the three-argument composable body for two different call sites, chosen by mode. Mode
 * 0 fills a Card column with a labelled frame drawn by CL1.a, nesting a remembered HeaderSlot
 * built from flag and content. Mode 1 fills a lazy-grid header with UpNextScrollingNavBar, driven
 * by the loaded state and the callbacks. Both branches cast the receiver, composer and changed
 * mask from invoke's Object arguments, and both return eS3.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 holds two strings in title and action; mode 1 holds an UpNextLoadedState and a Function1, so
 * the casts in invoke depend on which constructor ran.
 */
public final class ComposeCardLambda implements Function3 {

    /**
     * Set to 0 or 1 by the constructors; any value other than 0 takes the mode 1 branch in invoke.
     */
    public final int mode;
    public final Object title;
    public final Object action;
    /**
     * Passed into HeaderSlot in mode 0 and as the first UpNextScrollingNavBar argument in mode 1.
     */
    public final boolean flag;
    public final Function0 content;

    public ComposeCardLambda(String str, String str2, boolean z, Function0 resultSupplier) {
        this.mode = 0;
        this.title = str;
        this.action = str2;
        this.flag = z;
        this.content = resultSupplier;
    }

    public ComposeCardLambda(boolean z, UpNextLoadedState upNextLoadedState, Function0 resultSupplier, Function1 function1) {
        this.mode = 1;
        this.flag = z;
        this.title = upNextLoadedState;
        this.content = resultSupplier;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ColumnScope Card = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips only when bits 0 and 4 of the mask read exactly 16 and the composer allows
                // skipping; for example, $changed 16 gives 16 and may skip, while 17 or 0 forces
                // composition.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // Trace calls run only while a trace is in progress, and they bracket the
                    // composed content.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1536430047, $changed, -1, "com.mirarel.nextory.bookcard.components.UpcomingFrame.<anonymous> (BookCardHeader.kt:227)");
                    }
                    TypographyAccess.typography(MaterialTheme.INSTANCE);
                    // The frame background colour from the app colour scheme becomes the colour
                    // argument of CL1.a.
                    long j = ((AppColors) ThemeDefaults.appColors($composer, 0)).frameBackground;
                    CL1.a((String) this.title, null, (String) this.action, false, false, ComposableLambdaKt.rememberComposableLambda(-1417175780, true, new HeaderSlot(this.flag, this.content, 0), $composer, 54), null, Dimens2.cardSpacing, 0.0f, false, j, null, null, TextStyles2.labelStyle, null, $composer, 221184, 0, 23370);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return eS3.a;
            default:
                LazyGridItemScope item = (LazyGridItemScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$header");
                if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(38928726, $changed2, -1, "com.mirarel.nextory.features.common.upnext.SuccessScreen.<anonymous>.<anonymous>.<anonymous> (UpNextScreen.kt:265)");
                    }
                    // navBarVisible comes from the UpNextLoadedState that the second constructor
                    // stored in title; action is passed on as the nav bar's Function1.
                    UpNextComposables.UpNextScrollingNavBar(this.flag, ((UpNextLoadedState) this.title).navBarVisible, this.content, (Function1) this.action, null, $composer2, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return eS3.a;
        }
    }
}
