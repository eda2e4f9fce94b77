/*
 * Renders one page of a Compose HorizontalPager for a chapter and bookmarks menu: index 0 shows
 * the audio chapters page, index 1 the bookmarks page, and any other index an empty group. State
 * and callbacks captured at construction are forwarded to those page composables, with the second
 * Function1 given to both pages.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The four invoke arguments are the pager scope, the page index, the Composer and the
 * changed-flags int.
 */
public final class MenuPagerContent implements Function4 {
    public final ChapterBookmarksMenuState $state;
    public final Function0 $tabContent;
    public final Function1 $firstPage;
    public final Function1 $secondPage;
    public final BookmarksViewState $contentState;
    public final Function2 $thirdPage;
    public final Function1 $bookmarksHandler;

    public MenuPagerContent(ChapterBookmarksMenuState chapterBookmarksMenuState, Function0 resultSupplier, Function1 function1, Function1 function12, BookmarksViewState menuContentState, Function2 suspendFunction2, Function1 function13) {
        this.$state = chapterBookmarksMenuState;
        this.$tabContent = resultSupplier;
        this.$firstPage = function1;
        this.$secondPage = function12;
        this.$contentState = menuContentState;
        this.$thirdPage = suspendFunction2;
        this.$bookmarksHandler = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // Trace start and end are each guarded by isTraceInProgress, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1567517040, intValue2, -1, "com.mirarel.nextory.player.menu.MenuPager.<anonymous> (ChapterBookmarksMenu.kt:154)");
        }
        if (intValue == 0) {
            // Each branch opens and closes its own replace group under a distinct key, keeping the
            // composer's group structure balanced whichever page is shown.
            composer.startReplaceGroup(1149647762);
            AudioChaptersPageKt.AudioChaptersPage(this.$state, this.$tabContent, this.$firstPage, this.$secondPage, composer, 0);
            composer.endReplaceGroup();
        } else if (intValue != 1) {
            composer.startReplaceGroup(1279839186);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1149656125);
            BookmarksPageKt.BookmarksPage(this.$contentState, this.$thirdPage, this.$bookmarksHandler, this.$secondPage, composer, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns Unit, as composable lambdas do.
        return Unit.INSTANCE;
    }
}
