/*
 * Composable that shows a list of book categories and reports taps through onCategoryClick. It
 * uses Compose's change bits to decide whether it can skip. It keeps two remembered int states,
 * starting at 2 and 0, across recompositions and passes them, with the categories, callback and
 * modifier, to a content lambda. That lambda runs with minimum interactive size enforcement turned
 * off. At the end it registers a restart that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookCategoriesKt {
    public static final void BookCategories(List categories, Function1 onCategoryClick, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        Composer restartComposer = composer.startRestartGroup(-2093789838);
        int changed;
        // Each parameter has a 3-bit slot in i (masks 6, 48 and 384). A zero slot means the caller
        // gave no change information, so the composer is asked: the low bit (2, 16, 128) is set
        // for same, the next bit (4, 32, 256) for changed.
        if ((i & 6) == 0) {
            changed = (restartComposer.changedInstance(categories) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= restartComposer.changedInstance(onCategoryClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Skips only when every parameter reported unchanged, bit 0 is clear and the composer
        // allows skipping. For example, all unchanged gives 2|16|128 = 146, and 146 & 147 = 146.
        if ((changed & 147) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2093789838, changed, -1, "com.mirarel.nextory.bookcard.components.BookCategories (BookCategories.kt:29)");
            }
            restartComposer.startReplaceGroup(1849434622);
            Object rememberedValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                // Created once on first composition and read back on later ones, so values written
                // to these states survive recomposition.
                rememberedValue = SnapshotIntStateKt.mutableIntStateOf(2);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue;
            Object rememberedInGroup = CommonUtils2.rememberValueInGroup(restartComposer, 1849434622);
            if (rememberedInGroup == composerCompanion.getEmpty()) {
                rememberedInGroup = SnapshotIntStateKt.mutableIntStateOf(0);
                restartComposer.updateRememberedValue(rememberedInGroup);
            }
            MutableIntState mutableIntState2 = (MutableIntState) rememberedInGroup;
            restartComposer.endReplaceGroup();
            // Providing false for the minimum interactive component enforcement local lets the
            // content lay out clickable items without the enforced minimum touch size.
            CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE), ComposableLambdaKt.rememberComposableLambda(1661718706, true, new ScreenContentLambda10(modifier, mutableIntState, mutableIntState2, categories, onCategoryClick, 0), restartComposer, 54), restartComposer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a restart scope is returned, the stored lambda reruns this composable with the same
        // arguments and the original change bits.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BookmarksListUpdate(i, 7, categories, onCategoryClick, modifier));
        }
    }
}
