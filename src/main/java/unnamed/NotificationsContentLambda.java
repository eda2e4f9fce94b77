/*
 * Composable content for a slot that receives padding values. It pads the content by those values
 * and renders it through AnimationSettler together with the scroll behavior. The header lambda is
 * built from the window size class. The page lambda builds NotificationsPageContent from the
 * captured coroutine scope, states, paging items and navigation callback. All captured values are
 * fixed at construction; only the padding, composer and change bits vary per call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NotificationsContentLambda implements Function3 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowSizeClass windowSizeClass;
    public final CoroutineScope scope;
    public final MutableState expandedState;
    public final State headerState;
    public final State progressState;
    public final androidx.paging.compose.LazyPagingItems onboardingAction;
    public final Function1 onNavigation;

    public NotificationsContentLambda(
            TopAppBarScrollBehavior topAppBarScrollBehavior,
            WindowSizeClass windowSizeClass,
            CoroutineScope coroutineScope,
            MutableState mutableState,
            State headerState,
            State progressState,
            androidx.paging.compose.LazyPagingItems onboardingAction,
            Function1 onNavigation)
    {
        this.scrollBehavior = topAppBarScrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.scope = coroutineScope;
        this.expandedState = mutableState;
        this.headerState = headerState;
        this.progressState = progressState;
        this.onboardingAction = onboardingAction;
        this.onNavigation = onNavigation;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // The arguments arrive untyped through Function3; the third one is the caller's change
        // bits, with paddingValues in bits 1-3.
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller gave no information about the padding, the composer is asked; 4 marks it
        // changed and 2 unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the mask reports the padding unchanged and the composer
        // allows skipping.
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(920615924, i, -1, "com.mirarel.nextory.onboarding.components.notifications.Content.<anonymous> (NotificationsPage.kt:233)");
            }
            Modifier padding = PaddingKt.padding(Modifier.Companion, paddingValues);
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            // Both lambdas are remembered under fixed keys with tracking on, so Compose keeps the
            // same instances across recompositions and updates what they capture.
            ComposableLambda headerLambda = ComposableLambdaKt.rememberComposableLambda(-1482146072, true, new ProfileLambda(windowSizeClass, 6), composer, 54);
            androidx.paging.compose.LazyPagingItems onboardingAction = this.onboardingAction;
            Function1 onNavigation = this.onNavigation;
            // Fields are copied into locals so that the page lambda captures these values rather
            // than this object.
            CoroutineScope coroutineScope = this.scope;
            MutableState mutableState = this.expandedState;
            WindowSizeClass windowSizeClass2 = this.windowSizeClass;
            State presentationState = this.headerState;
            State mediaState = this.progressState;
            // Each time the page slot is invoked, it builds a new NotificationsPageContent from
            // the captured values and runs it with the slot's composer and change bits.
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-1595756567, true, (kotlin.jvm.functions.Function2) (pageComposer, pageChanged) -> { new NotificationsPageContent(coroutineScope, mutableState, windowSizeClass2, presentationState, mediaState, onboardingAction, onNavigation).invoke((Composer) pageComposer, (Integer) pageChanged); return Unit.INSTANCE; }, composer, 54);
            // The header goes in as the fourth argument and the page content as the fifth, next to
            // the scroll behavior and the padded modifier.
            AnimationSettler.render(scrollBehavior, padding, 0L, (kotlin.jvm.functions.Function2) headerLambda, (kotlin.jvm.functions.Function2) contentLambda, composer, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function3 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
