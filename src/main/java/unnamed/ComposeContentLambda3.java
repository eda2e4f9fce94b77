/*
 * Runs one of three Compose content bodies, chosen by kind, each taking a receiver scope, the
 * Composer and an int change mask. The constructor stores four captured objects, and each branch
 * casts them to its own types, so the kind must match the objects passed in. Kind 0 fills a modal
 * bottom sheet, kind 1 shows a feedback input inside animated visibility, and any other kind draws
 * a lazy list item. Kinds 0 and 2 skip their body when the mask reports no change and the composer
 * is skipping, while kind 1 always runs its body. Kinds 0 and 1 cache a callback in the composer's
 * remembered slot and rebuild it only when a captured input changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda3 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object content;
    public final Object extra;
    public final Object scope;
    public final Object state;

    /**
     * The arguments do not go in field order: obj goes to content, obj2 to scope, obj3 to state
     * and obj4 to extra.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.content = obj;
        this.scope = obj2;
        this.state = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // With mask 16, 16 & 17 equals 16, so the body is skipped if the composer is
                // skipping; masks such as 17 or 0 always run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing starts only if a trace is already in progress, and the check
                        // before traceEventEnd keeps start and end paired.
                        ComposerKt.traceEventStart(1839213273, intValue, -1, "com.mirarel.nextory.common.compose.BottomModalSheetWrapper.<anonymous>.<anonymous> (BottomModalSheetWrapper.kt:52)");
                    }
                    // The replace group brackets the remembered slot and is closed before content
                    // runs, so the cached callback keeps its slot position.
                    composer.startReplaceGroup(-1746271574);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    boolean changedInstance = composer.changedInstance(coroutineScope);
                    SheetState sheetState = (SheetState) this.state;
                    // The non-short-circuit | makes every changed call run, because each call
                    // reads and updates its own slot and skipping one would shift the slots that
                    // follow.
                    boolean changed = changedInstance | composer.changed(sheetState);
                    MutableState mutableState = (MutableState) this.extra;
                    boolean changed2 = changed | composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt if any captured input changed, or if the slot is
                    // still Empty on first composition.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiActionLambda(coroutineScope, sheetState, mutableState, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ResultSupplier resultSupplier = (ResultSupplier) rememberedValue;
                    composer.endReplaceGroup();
                    ((ComposableLambda) this.content).invoke(resultSupplier, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // This branch has no skip check, so its body runs on every recomposition.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(122679990, intValue2, -1, "com.mirarel.nextory.feedback.GiveFeedbackScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GiveFeedbackScreen.kt:237)");
                }
                composer2.startReplaceGroup(-1224400529);
                String str = (String) this.content;
                boolean changed3 = composer2.changed(str);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                boolean changedInstance2 = changed3 | composer2.changedInstance(coroutineScope2);
                ScrollState scrollState = (ScrollState) this.state;
                boolean changed4 = changedInstance2 | composer2.changed(scrollState);
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.extra;
                boolean changed5 = changed4 | composer2.changed(function1);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed5 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // The captured text, coroutine scope, callback and scroll state go into a new
                    // listener, variant 1, whenever any of them changes.
                    rememberedValue2 = new SearchInputListener(str, coroutineScope2, function1, scrollState, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                composer2.endReplaceGroup();
                // The input block gets the captured text and the cached change callback.
                GiveFeedbackScreenKtKt.InputFeedbackBlock(str, function12, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Handles every kind other than 0 and 1.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1168079831, intValue3, -1, "com.mirarel.nextory.library.ResultView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibraryScreen.kt:313)");
                    }
                    // scope must be an OngoingViewState. Any other state throws
                    // ClassCastException.
                    ComposeJvm.LibraryListItemForWindow(((OngoingViewState) this.scope).item, (WindowSizeClass) this.content, (kotlin.jvm.functions.Function3) this.state, (Function2) this.extra, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
