/*
 * The content shown inside an AnimatedVisibility block of a collapsing toolbar. On each call it
 * builds two remembered composable lambdas: one for the title and one for navigation. The
 * navigation lambda receives the navigation state, title, actions, collapsed flag and overflow
 * content. It passes both lambdas, the window size class and leadingContent to qM3.i. All inputs
 * are fixed at construction, so a change in any of them needs a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarAnimatedContent implements ComposableContent {
    /**
     * Passed only to the navigation content, together with actions and overflowContent.
     */
    public final boolean collapsed;
    public final String title;
    public final Function0 actions;
    public final Function0 leadingContent;
    public final DefaultProfileRef navigationState;
    public final Function0 overflowContent;
    public final WindowSizeClass windowSizeClass;

    public ToolbarAnimatedContent(WindowSizeClass windowSizeClass, Function0 leadingContent, String title, DefaultProfileRef navigationState, Function0 actions, boolean collapsed, Function0 overflowContent) {
        this.windowSizeClass = windowSizeClass;
        this.leadingContent = leadingContent;
        this.title = title;
        this.navigationState = navigationState;
        this.actions = actions;
        this.collapsed = collapsed;
        this.overflowContent = overflowContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The AnimatedVisibility scope receiver must be non-null, although nothing else here reads
        // it.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1650264618, intValue, -1, "com.mirarel.nextory.bookcard.components.CollapsingToolbar.<anonymous>.<anonymous> (BookCardToolbar.kt:217)");
        }
        // rememberComposableLambda keeps one lambda per key at this composition position and
        // refreshes its body with the new ToolbarTitleContent on each call.
        ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(-1908144374, true, new ToolbarTitleContent(this.title), composer, 54);
        // A separate key keeps the navigation lambda distinct from the title lambda.
        ComposableLambda navigationLambda = ComposableLambdaKt.rememberComposableLambda(-1199037002, true, new ToolbarNavigationContent(this.navigationState, this.title, this.actions, this.collapsed, this.overflowContent), composer, 54);
        // leadingContent goes straight through, while the title and navigation parts go in as
        // remembered lambdas; the remaining arguments are fixed values.
        qM3.i(this.windowSizeClass, titleLambda, this.leadingContent, null, null, navigationLambda, false, composer, 196656, 216);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
