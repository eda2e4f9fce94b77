/*
 * Compose content for the top bar of one of five screens. screen chooses the title string and the
 * bar style, the scroll behaviour's collapsed fraction decides the collapsed flag, and the
 * callback is passed through to the bar. Every case runs the same steps: skip when allowed, open a
 * trace section, read the title, compute the flag, draw the bar and close the trace.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

public final class TopBarTitleContent implements Function2 {
    /**
     * 0 is author selection, 1 the downloaded list, 2 formats, 3 languages, and any other value
     * reading history.
     */
    public final int screen;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowSizeClass windowSizeClass;
    public final ResultSupplier callback;

    /**
     * This constructor always sets screen 1, the downloaded list with its collapsing bar.
     */
    public TopBarTitleContent(TopAppBarScrollBehavior topAppBarScrollBehavior, WindowSizeClass windowSizeClass, ResultSupplier resultSupplier) {
        this.screen = 1;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.callback = resultSupplier;
    }

    /**
     * Here the window size class comes before the scroll behaviour, the reverse of the other
     * constructor's order.
     */
    public TopBarTitleContent(WindowSizeClass windowSizeClass, TopAppBarScrollBehavior topAppBarScrollBehavior, ResultSupplier resultSupplier, int i) {
        this.screen = i;
        this.windowSizeClass = windowSizeClass;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.callback = resultSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String stringResource;
        String stringResource2;
        String stringResource3;
        String stringResource4;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.screen) {
            case 0:
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // also allows skipping; e.g. flags 6 give 2 and can skip, flags 7 give 3 and
                // always redraw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The trace section opens only while tracing is active and closes under the same
                // check below, so begin and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(415591457, intValue, -1, "com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelection.<anonymous> (AuthorSelectionPage.kt:150)");
                }
                stringResource4 = StringResources_androidKt.stringResource(R.string.onboarding_author_selection_title, composer, 0);
                // Strictly greater than half: 0.6 marks the bar collapsed, exactly 0.5 does not.
                boolean z5 = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
                // The back-icon bar gets the callback fourth and null fifth, with a final argument
                // of 16.
                TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.windowSizeClass, stringResource4, z5, this.callback, null, composer, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same skip rule as the other cases; the bar is left as composed before.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(772491439, intValue, -1, "com.mirarel.nextory.library.downloaded.DownloadedProductsScreen.<anonymous> (DownloadedProductsScreen.kt:184)");
                }
                // The collapsed flag is computed before the title here, but it uses the same 0.5
                // threshold.
                boolean z2 = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
                String stringResource5 = StringResources_androidKt.stringResource(R.string.library_system_list_downloaded, composer, 0);
                // Unlike the other screens, the collapsing bar takes null fourth and the callback
                // fifth, with a final argument of 8 rather than 16.
                CollapsingTopAppBarKt.CollapsingTopAppBar(this.windowSizeClass, stringResource5, z2, null, this.callback, composer, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1899202155, intValue, -1, "com.mirarel.nextory.onboarding.components.FormatsPage.<anonymous> (FormatsPage.kt:75)");
                }
                // Uses the kids onboarding formats title; the drawing is otherwise the same as
                // screen 0.
                stringResource2 = StringResources_androidKt.stringResource(R.string.kids_onboarding_formats_title, composer, 0);
                boolean z3 = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
                TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.windowSizeClass, stringResource2, z3, this.callback, null, composer, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(525019138, intValue, -1, "com.mirarel.nextory.onboarding.components.LanguagesPage.<anonymous> (LanguagesPage.kt:74)");
                }
                // Same steps as screen 0, with the language selection title.
                stringResource3 = StringResources_androidKt.stringResource(R.string.onboarding_select_language_title, composer, 0);
                boolean z4 = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
                TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.windowSizeClass, stringResource3, z4, this.callback, null, composer, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every screen value outside 0 to 3 arrives here, including negatives.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1306412338, intValue, -1, "com.mirarel.nextory.onboarding.components.segmentation.ReadingHistoryPage.<anonymous> (ReadingHistoryPage.kt:65)");
                }
                // Shows the reading history question title on the back-icon bar.
                stringResource = StringResources_androidKt.stringResource(R.string.onboarding_reading_history_question_title, composer, 0);
                boolean z = this.scrollBehavior.getState().getCollapsedFraction() > 0.5f;
                TopAppBarKtKt.CenterAlignedTopAppBarWithBackIcon(this.windowSizeClass, stringResource, z, this.callback, null, composer, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
