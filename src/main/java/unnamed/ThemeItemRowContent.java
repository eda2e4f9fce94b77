/*
 * A composable body that emits one Row, arranged from the start and aligned to the top. Inside it
 * are two themeCollectionItemSkeleton calls: the first with ThemeMarker.DEFAULT, the second with a
 * LandscapeImageWidth of 100 dp. INSTANCE is the one shared lambda. invoke reads the Composer and
 * a change mask and skips everything when the mask and the composer allow it. Otherwise it creates
 * or reuses the row's layout node, sets its measure policy, composition locals and modifier, then
 * composes the two children inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ThemeItemRowContent implements Function2 {
    public static final ThemeItemRowContent INSTANCE = new ThemeItemRowContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped with skipToGroupEnd only when the low two bits of the mask equal 2
        // and the composer reports that it may skip. For example, a mask of 6 (binary 110) has low
        // bits 2.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events run only while a trace is active, and the start here pairs with
                // traceEventEnd near the end.
                ComposerKt.traceEventStart(1097791310, intValue, -1, "com.mirarel.nextory.common.compose.material3.list.ComposableSingletons$ThemeCollectionItemKt.lambda$1097791310.<anonymous> (ThemeCollectionItem.kt:340)");
            }
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The composite key hash marks this position in the composition. It is stored on the
            // node and later compared with the remembered value to decide whether to apply it
            // again.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // A layout node can only be emitted with an applier, so the missing case is passed to
            // invalidApplier first.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor. On
            // recomposition the existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Function2 setParams = ComposeNodeHelper.setNodeParams(companion2, constructor_impl, rowMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The key hash is applied again only while inserting or when the remembered hash
            // differs from the current one, which avoids redundant updates on unchanged
            // recompositions.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ChildrenUpdater.updateAndApply(compoundKeyHash, constructor_impl, compoundKeyHash, setParams);
            }
            // The materialized modifier is set after the measure policy and composition locals.
            Updater.set_impl_2(constructor_impl, materializeModifier, companion2.getSetModifier());
            RowScopeInstance obj3 = RowScopeInstance.INSTANCE;
            ThemeMarker themeMarker = ThemeMarker.DEFAULT;
            // The replace group keeps the remembered slot aligned across recompositions. A
            // Callback2(12) is created only when the slot is empty, and the same instance is
            // reused afterwards, so the callback passed down stays identical.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion3 = Composer.Companion;
            if (rememberedValue == companion3.getEmpty()) {
                rememberedValue = new Callback2(12);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 nodeFactory = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // This is the first skeleton: both flags true, ThemeMarker.DEFAULT, the remembered
            // callback and no modifier.
            ThemeCollectionItemView.themeCollectionItemSkeleton(true, themeMarker, true, nodeFactory, (Modifier) null, composer, 3510);
            // Dp.constructor_impl wraps the plain value 100 as a dp width.
            LandscapeImageWidth landscapeImageWidth = new LandscapeImageWidth(Dp.constructor_impl(100));
            // Although the group key is the same, this is a separate group later in sequence, so
            // it remembers its own Callback2 instance.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion3.getEmpty()) {
                rememberedValue2 = new Callback2(12);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 nodeFactory2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            ThemeCollectionItemView.themeCollectionItemSkeleton(true, landscapeImageWidth, true, nodeFactory2, (Modifier) null, composer, 3462);
            // This closes the node opened by startReusableNode, after both skeletons have been
            // composed inside it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
