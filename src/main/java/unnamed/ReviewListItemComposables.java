/*
 * Composable body that lays out three review list items in a vertical column. Each item gets a
 * compact window size class and the same name text, with different float values and review
 * lengths. The column node is created or reused by hand, given its measure policy, locals and
 * modifier, and closed with endNode after the three children. Each child receives two callbacks
 * that are remembered inside a replace group, so the same instances survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewListItemComposables implements Function2 {
    /**
     * One shared instance serves every call, because the lambda holds no state.
     */
    public static final ReviewListItemComposables INSTANCE = new ReviewListItemComposables();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the flags are 2, meaning no change,
        // and the composer permits skipping. Otherwise the whole column is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169275197, intValue, -1, "com.mirarel.nextory.common.compose.material3.ComposableSingletons$ReviewListItemKt.lambda$1169275197.<anonymous> (ReviewListItem.kt:231)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Top arrangement with start alignment stacks the children from the top, aligned to
            // the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, local map and materialized modifier are captured before the node
            // starts so they can be applied to it below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Building a UI node needs an applier, and invalidApplier is called when there is
            // none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Function2 setNodeParamsBlock = ComposeNodeHelper.setNodeParams(companion2, nodeComposer, columnMeasurePolicy, nodeComposer, currentCompositionLocalMap);
            // The key hash is applied only when the node is new or the remembered hash differs,
            // which avoids redundant updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ChildrenUpdater.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setNodeParamsBlock);
            }
            // The modifier is set on every pass, after the measure policy and locals.
            Updater.set_impl_2(nodeComposer, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            WindowSizeClass compactSizeClass = WindowSizes.compactSizeClass();
            // Inside this group, an empty remembered slot gets a new Callback2(12), which is
            // stored so later recompositions return the same instance.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion3 = Composer.Companion;
            if (rememberedValue == companion3.getEmpty()) {
                rememberedValue = new Callback2(12);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 nodeFactory = (Function0) rememberedValue;
            // A second remembered slot, read through the helper with the same group key, supplies
            // the other callback in the same way.
            Object rememberValueInGroup = ComposeNodeHelper.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup == companion3.getEmpty()) {
                rememberValueInGroup = new Callback2(12);
                composer.updateRememberedValue(rememberValueInGroup);
            }
            composer.endReplaceGroup();
            // The first item uses 1.0 with a short review text and the false flag.
            ReviewListItemKt.ReviewListItem(compactSizeClass, nodeFactory, companion, 1.0f, "Short review", "First Lastname", false, (Function0) rememberValueInGroup, 0L, 0L, composer, 115043760, 0, 1536);
            WindowSizeClass compactSizeClass2 = WindowSizes.compactSizeClass();
            composer.startReplaceGroup(1849434622);

            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion3.getEmpty()) {
                rememberedValue2 = new Callback2(12);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 nodeFactory2 = (Function0) rememberedValue2;
            Object rememberValueInGroup2 = ComposeNodeHelper.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup2 == companion3.getEmpty()) {
                rememberValueInGroup2 = new Callback2(12);
                composer.updateRememberedValue(rememberValueInGroup2);
            }
            composer.endReplaceGroup();
            // The second item repeats the same remembering pattern, with 5.0 and a longer
            // single-line review.
            ReviewListItemKt.ReviewListItem(compactSizeClass2, nodeFactory2, companion, 5.0f, "Very very very very very very much longer review", "First Lastname", false, (Function0) rememberValueInGroup2, 0L, 0L, composer, 115043760, 0, 1536);
            WindowSizeClass compactSizeClass3 = WindowSizes.compactSizeClass();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion3.getEmpty()) {
                rememberedValue3 = new Callback2(12);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 nodeFactory3 = (Function0) rememberedValue3;
            Object rememberValueInGroup3 = ComposeNodeHelper.rememberValueInGroup(composer, 1849434622);
            if (rememberValueInGroup3 == companion3.getEmpty()) {
                rememberValueInGroup3 = new Callback2(12);
                composer.updateRememberedValue(rememberValueInGroup3);
            }
            composer.endReplaceGroup();
            // The third item uses 3.0, a long multi-line text, the true flag and a different
            // packed argument value.
            ReviewListItemKt.ReviewListItem(compactSizeClass3, nodeFactory3, companion, 3.0f, "Verydddddddddddddddddddddddddddddddddddddddddd very very very very very Very very very \nvery very very very very Very very very very very very Very very very very very very Very very \nvery very very very Very very very very very very Very very very very very very Very very very \nvery very very Very very very very very very much longer review", "First Lastname", true, (Function0) rememberValueInGroup3, 0L, 0L, composer, 114847152, 0, 1536);
            // This closes the column node opened by startReusableNode, and it must come after all
            // three children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole group and leaves the previously composed column as it
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
